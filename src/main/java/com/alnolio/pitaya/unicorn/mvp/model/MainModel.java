/*
 * Groups the network calls that the activity-scoped MainContract screen makes. Every request
 * method gets a Retrofit service from the repository manager, builds its request and ends with
 * DefaultTransformer.io_main. Two methods write the returned user data into caches before it
 * reaches the subscriber: getPersonUserInfo through CurUserInfoCache and LocalCacheManager, and
 * queryUserInfo through UnicornCurUserInfoCache. onDestroy clears the injected Gson and
 * Application after the base teardown.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.DeviceInfoUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenParams;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.sr.mvp.model.api.params.DeviceBindingParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.MeInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SplashBean> getSplash() {
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .advertisement()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> diviceBinding(String registrationId) {
        // The binding body pairs the given registration id with the device model and Android
        // version from DeviceInfoUtils, plus the fixed platform string "android". Nothing in this
        // method checks the id, so it is sent as received.
        RequestBody bodyDivice = new RequestBody(new DeviceBindingParams(registrationId,
                DeviceInfoUtils.getDeviceModel(), "android", DeviceInfoUtils.getDeviceAndroidVersion()));
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .diviceBinding(bodyDivice).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> getPersonUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // This map step runs for every emitted item before the transformer. The memory
                    // cache is loaded first, and the disk copy is then written from
                    // CurUserInfoCache.toUserInfoBean() rather than from the raw response, so the
                    // disk copy shows the memory cache's state after loading. The untouched
                    // response object is passed on.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MeInfoBean.UserInfoBean> getVipInfo(String userId) {
        //获取vip详情
        RequestBody meInfoBody = new RequestBody(new MeInfoParams(userId));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .getVipInfo(meInfoBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The constant "0" is sent on every call, so every caller of getHomeAd receives the response
     * for that same setting.
     */
    @Override
    public Observable<HomeADResponse> getHomeAd() {
        //获取app首页广告配置
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .getHomeAdSettle("0")
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CompanyResponse> queryCompanyStatus() {
        //根据用户查询租户状态
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .queryCompanyStatus()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> onceLogin(String diviceId) {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .onceLogin(diviceId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserTokenBean> onGetUserToken(String mobile) {
        // The mobile number goes to the service inside a UserTokenParams object and is not wrapped
        // in the RequestBody that diviceBinding and getVipInfo build.
        return mRepositoryManager.obtainRetrofitService(EducationService.class)
                .newLoginWithMobile(new UserTokenParams(mobile))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Runs the base teardown, then drops the injected fields. queryUserInfo reads mApplication
     * each time an item arrives, so it depends on onDestroy not having run yet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UnicornUserInfoBean> queryUserInfo() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .queryUserInfo()
                .doOnNext(userBean -> {
                    // Before caching, the server's username and logo are replaced with the values
                    // already held in UnicornCurUserInfoCache. For example, if the cache holds the
                    // username "a", the stored bean and the bean passed downstream both carry "a"
                    // whatever name the response had. Because doOnNext changes the same object,
                    // the subscriber sees the overwritten fields.
                    userBean.username = UnicornCurUserInfoCache.username;
                    userBean.logo = UnicornCurUserInfoCache.tenantLogo;
                    // Disk and memory are updated before the bean reaches the transformer and the
                    // subscriber.
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, userBean);
                })
                .compose(DefaultTransformer.io_main());
    }
}
