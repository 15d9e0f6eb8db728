/*
 * Declares the settings screen's requests: reading system variables by name, updating user info,
 * uploading an avatar from a file path, and two separate logout calls. Besides the result
 * callbacks, the view exposes an RxPermissions instance, its Activity, and actions to open the
 * camera or the album, so a presenter can request permissions and trigger those actions through
 * it.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;

import io.reactivex.Observable;

public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onSystemVariableSuccess(SystemVariableResponse response);

        void onUpdateUserInfoSuccess(BaseResponse response);

        void onUpdateUserInfoFail(String msg);

        void showAlertView(String title);

        void openCamera();

        void goAlbum();

        RxPermissions getRxPermissions();

        Activity getContext();

        void onUploadImgFail(String error);

        void onLogoutSuccess();

        void onUploadImgSucc();

        void onLogoutUnicornFail();

        void onLogoutUnicornSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String varNames);

        Observable<BaseResponse> updateUerInfo(String content);

        Observable<AvatarUploadResponse> uploadAvatarImg(String filePath);

        /**
         * Returns a Response, unlike logoutUnicorn, which returns a BaseResponse.
         */
        Observable<Response> logout();

        Observable<BaseResponse> logoutUnicorn();
    }
}
