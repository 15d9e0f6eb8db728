/*
 * Declares the main screen's contract as a View of callbacks and a Model of RxJava Observable
 * requests. The requests cover login by auth code, binding by machine code, token lookup by path,
 * system variables by name, user and VIP info, company status, the splash screen and home ads. A
 * presenter is expected to subscribe to each Model stream and report the outcome through the
 * matching View method. That is why most requests come with one success callback and one fail
 * callback.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        void onLoginSuccess();

        /**
         * Receives the nested MeInfoBean.UserInfoBean, which is the same type that the Model's
         * getVipInfo emits.
         */
        void getVipInfoSuccess(MeInfoBean.UserInfoBean data);

        void onLoginFail(String message);

        void onDiviceBindingSuccess();

        /**
         * This is the only fail callback here that also gets the autoLogin flag, so the view
         * receives that state back along with the message.
         */
        void onDiviceBindingFail(boolean autoLogin, String message);

        void onRefreshFinish();

        void onGetTokenSuccess();

        void onGetTokenFail();

        void onUserInfoSuccess(UnicornUserInfoBean response);

        void onUserInfoFail(String message);

        void queryCompanyStatusSuccess(CompanyResponse response);

        void queryCompanyStatusFail(String message);

        void onGetHomeADSuccess(HomeADResponse homeADResponse);
    }

    interface Model extends IModel {

        Observable<BaseResponse> onceLogin(String authCode);

        Observable<BaseResponse> diviceBinding(String machineCode);

        Observable<UserTokenBean> onGetUserToken(String path);

        Observable<SystemVariableResponse> getSystemVariable(String variableName);

        Observable<UserInfoBean> getPersonUserInfo();

        Observable<UnicornUserInfoBean> queryUserInfo();

        Observable<CompanyResponse> queryCompanyStatus();

        Observable<SplashBean> getSplash();

        Observable<HomeADResponse> getHomeAd();

        Observable<MeInfoBean.UserInfoBean> getVipInfo(String params);
    }
}
