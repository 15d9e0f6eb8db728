/*
 * Drives the main screen by issuing separate network requests through the model. Each request is
 * bound to the view's lifecycle and handled by a CloudSubscriber that passes results or error
 * messages to MainContract.View callbacks. Some responses are also stored: splash data and system
 * variables go into ACache as JSON, system variables also go into the static
 * SystemVariableHelper.data, and the education token and user details go into UnicornDataHelper
 * storage. The methods share only the injected fields, which several callbacks read and which
 * onDestroy sets to null.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The splash response is only cached as JSON under SPLASH_AD, and the view is not told. An
     * error is swallowed, so any earlier cached value stays in place.
     */
    public void getSplash() {
        mModel.getSplash()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SplashBean>(mErrorHandler) {
                    @Override
                    public void onNext(SplashBean res) {
                        ACache.get(GlobalContext.getContext()).put("SPLASH_AD", JSONHelper.toJson(res));
                    }

                    @Override
                    public void onFailure(ResponseException e) {


                    }
                });
    }


    /**
     * Success passes the whole ad response to the view, and an error produces no view callback.
     */
    public void getHomeAD() {
        mModel.getHomeAd()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HomeADResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HomeADResponse response) {
                        mRootView.onGetHomeADSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * onFailure checks for error code 2006 and signals it to the view as true in the first
     * argument; every other code gives false. The server message is passed through in both cases.
     */
    public void diviceBinding(String cid) {
        mModel.diviceBinding(cid)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() == 2006) {
                            mRootView.onDiviceBindingFail(true, e.message());
                        } else {
                            mRootView.onDiviceBindingFail(false, e.message());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onDiviceBindingSuccess();
                    }
                });
    }

    /**
     * This and getPersonUserInfo both report through onUserInfoSuccess and onUserInfoFail, so the
     * view cannot tell which request produced a result.
     */
    public void queryUserInfo() {
        mModel.queryUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UnicornUserInfoBean unicornUserInfoBean) {
                        mRootView.onUserInfoSuccess(unicornUserInfoBean);
                    }
                });
    }


    /**
     * onRefreshFinish is attached with doOnTerminate, so it fires after either success or error.
     * On error the message is shown in addition.
     */
    public void queryCompanyStatus() {
        mModel.queryCompanyStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.onRefreshFinish())
                .subscribe(new CloudSubscriber<CompanyResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(CompanyResponse response) {
                        mRootView.queryCompanyStatusSuccess(response);
                    }
                });
    }

    /**
     * On failure the login cache is cleared before onLoginFail is called, so the cached login is
     * already gone when the view reacts.
     */
    public void onceLogin(String token) {
        mModel.onceLogin(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        CacheManager.clearLoginCache(mApplication);
                        mRootView.onLoginFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onLoginSuccess();
                    }
                });
    }

    public void getPersonUserInfo() {
        mModel.getPersonUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // The person-level UserInfoBean is adapted to the UnicornUserInfoBean the
                        // view expects. Only mobile and nickname are copied; the other fields of
                        // the new bean keep their default values.
                        UnicornUserInfoBean bean = new UnicornUserInfoBean();
                        bean.mobile = userInfoBean.mobile;
                        bean.nickname = userInfoBean.nickname;

                        mRootView.onUserInfoSuccess(bean);
                    }
                });
    }


    /**
     * Combining CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes
     * activities above it, instead of starting a second copy.
     */
    private void navToPersonalHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Successful system variables are kept in two places: as JSON under SYSTEM_VARIABLE in ACache,
     * and as the object in the static SystemVariableHelper.data. On error the message is shown.
     */
    public void getShareInfoFromServer(String username) {
        mModel.getSystemVariable(username)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse data) {
                        ACache.get(mApplication).put("SYSTEM_VARIABLE", JSON.toJSONString(data));
                        SystemVariableHelper.data = data;
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void getVipInfo() {
        // The username is read from the static CurUserInfoCache when the call is made. Loading is
        // hidden on completion or error, and an error sends nothing else to the view.
        mModel.getVipInfo(CurUserInfoCache.username).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MeInfoBean.UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeInfoBean.UserInfoBean data) {
                        mRootView.getVipInfoSuccess(data);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    public void onGetUserToken(String authCode) {
        // subscribeOn puts the subscription on the main thread. doAfterTerminate hides the loader
        // only after the subscriber has handled completion or error, whereas the other methods use
        // doOnTerminate, which runs before.
        mModel.onGetUserToken(authCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<UserTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        UnicornDataHelper.setBooleanSF(mApplication, "CACHE_EDUCATION_LOGIN_STATUS", false);
                        mRootView.onGetTokenFail();
                    }

                    @Override
                    public void onNext(@NonNull UserTokenBean bean) {
                        // An empty or null token is handled like onFailure: the login flag is
                        // stored as false and onGetTokenFail fires. With a token, the token, user
                        // id and real name are stored and the flag is set true before
                        // onGetTokenSuccess, so the view can read them there.
                        if (!TextUtils.isEmpty(bean.token)) {
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_EDUCATION_TOKEN", bean.token);
                            UnicornDataHelper.setBooleanSF(mApplication, "CACHE_EDUCATION_LOGIN_STATUS", true);
                            // The "" + prefix converts each value to text, so a null realname is
                            // stored as the string "null".
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_EDUCATION_USER_ID", "" + bean.userInfo.id);
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_EDUCATION_USER_REAL_NAME", "" + bean.userInfo.realname);

                            mRootView.onGetTokenSuccess();
                        } else {
                            UnicornDataHelper.setBooleanSF(mApplication, "CACHE_EDUCATION_LOGIN_STATUS", false);
                            mRootView.onGetTokenFail();
                        }
                    }
                });
    }
}
