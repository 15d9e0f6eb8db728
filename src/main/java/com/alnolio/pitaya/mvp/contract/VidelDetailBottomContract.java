/*
 * Pairs an MVP View with a Model that adds no methods. The View shows alerts, exposes its Activity
 * and RxPermissions helper, and has requestPhoneSuccess and onPermissionCancel callbacks, the
 * latter receiving the DialogInterface.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;
import android.content.DialogInterface;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface VidelDetailBottomContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showAlertView(String msg);

        Activity getContext();

        /**
         * 获取动态权限的类
         */
        RxPermissions getRxPermissions();

        void requestPhoneSuccess();

        void onPermissionCancel(DialogInterface dialogInterface);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
