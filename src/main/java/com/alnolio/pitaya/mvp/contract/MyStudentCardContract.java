/*
 * Declares the student-card view, which exposes its Activity and RxPermissions so a presenter can
 * request permissions. The view then receives the generated QR bitmap, the gallery-save result and
 * the share info; the Model declares no calls.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

public interface MyStudentCardContract {
    interface View extends IView {
        Activity getContext();

        RxPermissions getRxPermissions();

        void generateQRCodeSuccess(Bitmap bitmap);

        void showAlertView(String text);

        void saveGallery();

        void onSaveResult(Boolean result);

        void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response);
    }

    interface Model extends IModel {
    }


}
