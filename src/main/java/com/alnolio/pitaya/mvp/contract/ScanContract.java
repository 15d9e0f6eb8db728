/*
 * Pairs an MVP View with a Model that adds nothing to IModel. The View shows alerts, exposes its
 * Activity and RxPermissions helper, and opens the album.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ScanContract {
    interface View extends IView {

        void showAlertView(String msg);

        Activity getContext();

        /**
         * 打开相册的请求
         */
        void goAlbum();

        /**
         * 获取动态权限的类
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

    }
}
