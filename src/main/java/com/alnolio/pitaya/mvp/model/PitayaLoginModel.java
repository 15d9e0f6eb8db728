/*
 * Backs the login screens: password, verification-code, token, WeChat and one-tap logins, plus
 * password reset, account binding, logout and device binding. Each call goes through a Retrofit
 * service obtained from the repository manager and ends with DefaultTransformer.io_main(). Several
 * calls pass the password through DigestUtils.twiceMd5String before building their params object.
 * Several others store the returned user data inside map or doOnNext, so caching happens only when
 * a response item arrives. Two cache families are written: UnicornCurUserInfoCache together with
 * UnicornDataHelper, and CurUserInfoCache together with LocalCacheManager.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.DeviceInfoUtils;
import com.alnolio.pitaya.common.verifycode.CommonVerifyCodeModel;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.EasyLoginParams;
import com.alnolio.pitaya.mvp.model.api.params.JGOnceLoginParams;
import com.alnolio.pitaya.mvp.model.api.params.LoginMobileParams;
import com.alnolio.pitaya.mvp.model.api.params.LoginTokenParams;
import com.alnolio.pitaya.mvp.model.api.params.LoginWechatParams;
import com.alnolio.pitaya.mvp.model.api.params.ResetParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeCheckParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeLoginParams;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenParams;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.sr.mvp.model.api.params.DeviceBindingParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindWetchatParams;

import io.reactivex.Observable;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@ActivityScope
public class PitayaLoginModel extends CommonVerifyCodeModel implements PitayaLoginContract.Model {
    /**
     * Read inside the loginWithMobile and easylogin lambdas when a response arrives, not when the
     * Observable is built.
     */
    private Gson mGson;
    private Application mApplication;


    @Inject
    public PitayaLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // CommonVerifyCodeModel receives only the repository manager, and this class keeps Gson
        // and Application itself.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Boolean> loginWithMobile(String mobile, String password) {
        // The request carries the value returned by the digest, not the raw password.
        String Md5Psd = DigestUtils.twiceMd5String(password);
        RequestBody<LoginMobileParams> requestBody = new RequestBody<>(new LoginMobileParams(mobile, Md5Psd));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginWithMobile(requestBody)
                .map(userInfoBean -> {
                    // This runs only when an item arrives, so on an error the flag and the cache
                    // keep their earlier values. The caller receives only true, so the user data
                    // has to be read back from UnicornCurUserInfoCache.
                    UnicornDataHelper.setIntergerSF(mApplication,"CACHE_IS_PERSONAL",1);
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication,userInfoBean);
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<BaseResponse> bindWechat(String token) {
        // The token is the only value sent, wrapped in BindWetchatParams and then in RequestBody
        // for IUserService.
        BindWetchatParams bindParams = new BindWetchatParams(token);
        RequestBody<BindWetchatParams> requestBody = new RequestBody<>(bindParams);
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .bindWetchat(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<Response> resetPassword(String mobile, String verifyCode, String countryCode, String newPassword, String confirmPassword,int type) {
        // newPassword is overwritten with its digest, and ResetParams receives that digest as its
        // last argument.
        newPassword = DigestUtils.twiceMd5String(newPassword);
        RequestBody<ResetParams> requestBody = new RequestBody<>(new ResetParams(mobile, confirmPassword, countryCode, newPassword));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .resetPassword(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<Boolean> verifyCodeLogin(String mobile, String verifyCode, String countryCode, String password) {
        // This is the same digest step as loginWithMobile; the verification code and country code
        // travel as given.
        password = DigestUtils.twiceMd5String(password);
        RequestBody<VerifyCodeLoginParams> requestBody = new RequestBody<>(new VerifyCodeLoginParams(mobile, verifyCode, countryCode, password));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .verifyCodeLogin(requestBody)
                .map(userInfoBean -> {
                    // Memory has to be filled first, because the disk write reads back from
                    // CurUserInfoCache.toUserInfoBean rather than from the response.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<Boolean> verifyCodeLogin2(String mobile, String verifyCode, String countryCode, String password) {
        password = DigestUtils.twiceMd5String(password);
        RequestBody<VerifyCodeLoginParams> requestBody = new RequestBody<>(new VerifyCodeLoginParams(mobile, verifyCode, countryCode, password));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .verifyCodeLogin(requestBody)
                .map(userInfoBean -> {
                    // This sends the same request as verifyCodeLogin but turns the response into
                    // true without any cache writes, so this path records nothing locally.
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // This is the same two-step cache update as verifyCodeLogin, but here the
                    // response bean itself is passed on to the caller.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> loginByToken(String refreshToken, String userId) {
        // Unlike getUserInfo, this does not cache the returned UserInfoBean; the same holds for
        // loginWithWexin and jgOnceLogin.
        RequestBody<LoginTokenParams> requestBody = new RequestBody<>(new LoginTokenParams(refreshToken, userId));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginByToken(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<UnicornUserInfoBean> easylogin(String mobile, String verifyCode, String countryCode, String password, String userToken) {
        password = DigestUtils.twiceMd5String(password);
        RequestBody<EasyLoginParams> requestBody = new RequestBody<>(new EasyLoginParams(mobile, verifyCode, countryCode, password, userToken));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .easylogin(requestBody)
                .doOnNext(userInfoBean -> {
                    // doOnNext changes and caches the bean but forwards that same object, so the
                    // caller sees isPersonal already set.
                    userInfoBean.isPersonal = UnicornCurUserInfoCache.LOGIN_TYPE_PSERSONAL;
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication,userInfoBean);
                })
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<UserInfoBean> loginWithWexin(String wechatOpenId) {
        RequestBody<LoginWechatParams> requestBody = new RequestBody<>(new LoginWechatParams(wechatOpenId));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginWithWexin(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<UserInfoBean> jgOnceLogin(String Token) {
        RequestBody<JGOnceLoginParams> requestBody = new RequestBody<>(new JGOnceLoginParams(Token));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .jgOnceLogin(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<UserTokenBean> onGetUserToken(String mobile) {
        RequestBody<UserTokenParams> requestBody = new RequestBody<>(new UserTokenParams(mobile));
        // The service receives a fresh UserTokenParams directly, not wrapped in RequestBody as the
        // IAccountService calls are.
        return mRepositoryManager.obtainRetrofitService(EducationService.class)
                .newLoginWithMobile(new UserTokenParams(mobile))
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<AppSystemNoticeBean> appSystemNotice() {
        // This takes no arguments and caches nothing; the notice bean goes straight to the caller.
        return mRepositoryManager.obtainRetrofitService(EducationService.class)
                .appSystemNotice()
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<WxLoginBean> loginWithWexinWithCode(String code) {
        // The code is sent as a plain argument, with no params object.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginWithWexinWithCode(code)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<VerifyCodeBean> checkVerifyCode(String countryCode, String mobile, String verifyCode,int smsType, String token) {
        // All five arguments go into VerifyCodeCheckParams in the order received, and smsType
        // stays an int.
        VerifyCodeCheckParams verifyCode1 = new VerifyCodeCheckParams(countryCode, mobile, verifyCode,smsType, token);
        RequestBody<VerifyCodeCheckParams> requestBody = new RequestBody<>(verifyCode1);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .checkVerifyCode(requestBody)
                .map(userInfoBean -> {
                    // The item here is the VerifyCodeBean. It is marked as a personal login and
                    // passed to LocalCacheManager.cacheUserInfo before being returned.
                    userInfoBean.isPersonal = UnicornCurUserInfoCache.LOGIN_TYPE_PSERSONAL;
                    LocalCacheManager.cacheUserInfo(userInfoBean);
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<Response> logout() {
        // This ends the session through IAccountService; logoutUnicorn below sends its logout to
        // ILoginService instead. Neither method clears a local cache.
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        return mRepositoryManager
                .obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<BaseResponse> onceLogin(String tokenId) {
        // tokenId is passed to the service directly, and nothing from the response is cached.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .onceLogin(tokenId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> diviceBinding(String deviceId) {
        // The device model and OS version are read from DeviceInfoUtils each time this is called,
        // and the platform is the fixed string "android".
        DeviceBindingParams params = new DeviceBindingParams(deviceId, DeviceInfoUtils.getDeviceModel(), "android", DeviceInfoUtils.getDeviceAndroidVersion());
        RequestBody<DeviceBindingParams> requestBody = new RequestBody<>(params);
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .diviceBinding(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        // Call this only after pending loginWithMobile and easylogin requests have finished or
        // been disposed, because their lambdas read mApplication when the response arrives.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
