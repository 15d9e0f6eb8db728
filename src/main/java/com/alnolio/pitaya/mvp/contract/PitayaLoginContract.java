/*
 * Declares the login flow. The View extends IVerifyCodeView and the Model extends
 * IVerifyCodeModel, adding token login, WeChat login and binding, device binding, password reset,
 * user info, logout, and calls that take unicorn account credentials. Model calls emit
 * BaseResponse, Response, Boolean or a bean, and the view has failure callbacks for only some
 * steps.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeView;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

public interface PitayaLoginContract {
    interface View extends IVerifyCodeView {

        void onBindWechatSuccess();

        void onBindWechatFail(String msg);

        void codeRegisterSuccess();

        void onWechatLoginSuccess(UserInfoBean data);

        void onPhonePermissionSuccess();

        void onGetTokenSuccess();

        void onGetTokenFail();


        void onEasyLoginSuccess();

        void onDiviceBindingSuccess();

        void onDiviceBindingFail(boolean isBindSuccess, String msg);

        void onPhoneCheckSuccess();

        void onAppSystemNoticeSuccess(AppSystemNoticeBean bean);

        void onLoginSucc();

        void onLoginWXSucc();

        void onLoginWithMobileSuccess();

        void onLoginWxSuccess(String msg);

        void onUserInfoSuccess(UserInfoBean data);

        void onUserInfoFail(String msg);

        void onLogoutSuccess();

        void onLogoutUnicornSuccess();

        void onLogoutUnicornFail();

        void onOnceLoginSuccess(UserInfoBean user);
    }

    interface Model extends IVerifyCodeModel {


        /**
         * onceLogin and jgOnceLogin both take a token but emit different types: a BaseResponse
         * versus a UserInfoBean.
         */
        Observable<BaseResponse> onceLogin(String token);

        Observable<BaseResponse> bindWechat(String encryptedData);

        Observable<UserInfoBean> jgOnceLogin(String token);

        Observable<UserTokenBean> onGetUserToken(String token);

        /**
         * Takes account, password, app name, description and download URL as five adjacent
         * Strings, so argument order must match.
         */
        Observable<UnicornUserInfoBean> easylogin(String unicornAccount, String unicornPwd, String appName, String appDesc, String downloadUrl);

        Observable<BaseResponse> diviceBinding(String devicesNo);

        Observable<AppSystemNoticeBean> appSystemNotice();

        /**
         * Password and confirmation are passed separately; codeType is an int here, while
         * verifyCodeLogin takes it as a String.
         */
        Observable<Response> resetPassword(String phone, String password, String checkPassword,
                                           String verifyCode, String registerCountryCode, int codeType);

        Observable<UserInfoBean> getUserInfo();

        /**
         * Unlike resetPassword, this puts the country code last and adds a type String before
         * codeType.
         */
        Observable<VerifyCodeBean> checkVerifyCode(String phone, String code, String type, int codeType, String registerCountryCode);

        Observable<Boolean> loginWithMobile(String phone, String code);

        /**
         * verifyCodeLogin and verifyCodeLogin2 share one signature, so the caller picks one by
         * name, not by arguments.
         */
        Observable<Boolean> verifyCodeLogin(String phone, String type, String code, String codeType);

        Observable<Boolean> verifyCodeLogin2(String phone, String type, String code, String codeType);


        /**
         * loginWithWexinWithCode emits a WxLoginBean, while loginWithWexin takes the same code and
         * emits a UserInfoBean.
         */
        Observable<WxLoginBean> loginWithWexinWithCode(String code);

        Observable<UserInfoBean> loginWithWexin(String code);

        Observable<UserInfoBean> loginByToken(String usercode, String unionid);

        Observable<Response> logout();

        Observable<BaseResponse> logoutUnicorn();
    }
}
