/*
 * The scan view exposes its Activity and RxPermissions so a presenter can request permissions,
 * open the album or show an alert. The Model declares no calls.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface Scan2Contract {
    interface View extends IView{
        RxPermissions getRxPermissions();

        void goAlbum();

        void showAlertView(String text);

        Activity getContext();
    }

    interface Model extends IModel{}

}
