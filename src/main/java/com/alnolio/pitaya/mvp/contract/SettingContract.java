/*
 * Pairs an MVP View with a Model of five requests: avatar upload from a path, logout,
 * logoutUnicorn, WeChat unbinding, and WeChat binding with a code. The View also exposes its
 * Activity and RxPermissions helper and can open the camera or the album.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {

        /**
         * Receives a URL string, not the AvatarUploadResponse that uploadAvatarImg returns.
         */
        void onUploadImgSucc(String url);

        void onUploadImgFail(String msg);

        void openCamera();

        void goAlbum();

        void showAlertView(String msg);

        /**
         * 获取动态权限的类
         */
        RxPermissions getRxPermissions();

        Activity getContext();

        void onLogoutSuccess();

        void onLogoutUnicornFail();

        void onLogoutUnicornSuccess();

        void unBindWxSucc();

        void onBindWechatSuccess();
    }

    interface Model extends IModel {
        Observable<AvatarUploadResponse> uploadAvatarImg(String path);

        Observable<Response> logout();

        Observable<BaseResponse> logoutUnicorn();

        Observable<BaseResponse> unBindWx();

        Observable<BaseResponse> bindWechat(String code);
    }
}
