/*
 * Contract for changing the avatar: the View opens the album or camera, exposes permissions,
 * alerts and its Activity, and the Model uploads the chosen image by file path.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;

import io.reactivex.Observable;

public interface AvatarEditContract {
    interface View extends IView {
        void goAlbum();

        void openCamera();

        void onUploadImgSucc();

        void onUploadImgFail(String errorMessage);

        RxPermissions getRxPermissions();

        void showAlertView(String content);

        /**
         * Returns an Activity rather than a plain Context, so callers can use Activity-only APIs.
         */
        Activity getContext();
    }

    interface Model extends IModel {
        Observable<AvatarUploadResponse> uploadAvatarImg(String path);
    }
}
