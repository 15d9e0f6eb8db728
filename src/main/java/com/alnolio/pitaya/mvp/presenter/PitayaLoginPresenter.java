/*
 * Presenter for the login screen and related account actions. Each public method asks the injected
 * model for an RxJava observable and adds loading-indicator callbacks and, in most methods, a
 * binding to the view's lifecycle. It then subscribes with a CloudSubscriber whose onNext and
 * onFailure forward results to the matching view callback. Several success paths also write user
 * data into static caches (CurUserInfoCache, UnicornCurUserInfoCache) and into preference keys
 * through UnicornDataHelper. getVerifyCodeWithSign chains two requests, fetching a key before
 * asking for the code. onDestroy drops the injected collaborators, so methods that use them belong
 * before it.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@ActivityScope
public class PitayaLoginPresenter extends BasePresenter<PitayaLoginContract.Model, PitayaLoginContract.View> {
    /**
     * Handed to every CloudSubscriber and to the permission request as their error handler; nulled
     * in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Stored and released in onDestroy but not read by any method shown here.
     */
    private AppManager mAppManager;
    /**
     * Stored and released in onDestroy but not read by any method shown here.
     */
    private ImageLoader mImageLoader;
    /**
     * Application context used as the target for every UnicornDataHelper preference write, for
     * CacheManager.clearLoginCache and for string lookup in the permission failure toast.
     */
    private Application mApplication;

    /**
     * Built by injection within the activity scope, so one instance serves one login activity and
     * its view.
     */
    @Inject
    public PitayaLoginPresenter(PitayaLoginContract.Model model, PitayaLoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and view as mModel and mRootView, which every request method
        // below uses.
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * 全局公告
     * */
    public void appSystemNotice(){
        // doAfterTerminate sits directly on the model's stream, so hideLoading runs after either
        // completion or error. No showLoading is issued and there is no lifecycle binding on this
        // call.
        mModel.appSystemNotice().doAfterTerminate(() -> {
            mRootView.hideLoading();
        }).subscribe(new CloudSubscriber<AppSystemNoticeBean>(mErrorHandler) {
            // A failure produces no view callback at all; only onNext reaches the view.
            @Override
            public void onFailure(ResponseException e) {

            }

            @Override
            public void onNext(AppSystemNoticeBean o) {
                mRootView.onAppSystemNoticeSuccess(o);
            }
        });
    }

    public void logoutUnicorn(){
        // hideLoading runs when the stream terminates, whether the logout succeeded or failed,
        // before or after the lifecycle binding cuts it off.
        mModel.logoutUnicorn().doAfterTerminate(() -> {
            mRootView.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
            // Failure both shows the server message and tells the view the logout failed, so the
            // view can react beyond the toast.
            @Override
            public void onFailure(ResponseException e) {
                mRootView.showMessage(e.message());
                mRootView.onLogoutUnicornFail();
            }

            @Override
            public void onNext(BaseResponse response) {
                mRootView.onLogoutUnicornSuccess();
            }
        });
    }

    public void logout() {
        // Same shape as logoutUnicorn but typed to Response. Failure only shows the message, with
        // no separate failure callback.
        mModel.logout().doAfterTerminate(() -> {
            mRootView.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {

                    @Override
                    public void onNext(Response baseResponse) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void bindWetchat(String wxCode) {
        // compose is applied first, so doOnSubscribe and doAfterTerminate wrap the lifecycle-bound
        // stream. subscribeOn(mainThread) makes the subscription, and with it the showLoading call
        // in doOnSubscribe, happen on the UI thread.
        mModel.bindWechat(wxCode).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable1 -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.onBindWechatFail(e.message());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // 绑定微信成功后，更新缓存里的WX标记，是否绑定了微信
                CurUserInfoCache.hasWX = true;
                // hasWX is set before this write because toUserInfoBean builds the saved bean from
                // the in-memory cache. Reversing the order would persist the old flag.
                LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                mRootView.onBindWechatSuccess();
            }
        });
    }

    /**
     * No showLoading or hideLoading here; only success or failure is reported to the view.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // The memory cache is filled first and then read back by toUserInfoBean,
                        // so the disk copy matches what was just loaded.
                        CurUserInfoCache.loadToMemory(userInfoBean);
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());

                        // Stores 0 under CACHE_IS_PERSONAL on every successful profile fetch,
                        // overwriting the isPersonal value that getVerifyCodeWithSign may have
                        // saved.
                        UnicornDataHelper.setIntergerSF(mApplication,"CACHE_IS_PERSONAL",0);

                        // Concatenating with an empty string turns a null nickname into the text
                        // "null" rather than storing a null.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_PERSONAL_USER_NAME",userInfoBean.nickname+"");

                        // The username is copied into the Unicorn cache before toUserInfoBean is
                        // called, so the bean persisted on the next line carries the new name.
                        UnicornCurUserInfoCache.username = userInfoBean.username;
                        UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, UnicornCurUserInfoCache.toUserInfoBean());

                        mRootView.onUserInfoSuccess(userInfoBean);
                    }
                });
    }

    /**
     * 设备绑定
     *
     * @param deviceNum 输入的设备编号
     */
    public void diviceBinding(String deviceNum) {
        // No loading indicator is shown or hidden for this request.
        mModel.diviceBinding(deviceNum)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the code 2006 sets the first callback argument to true. For
                        // example, code 2006 gives onDiviceBindingFail(true, message), while code
                        // 500 gives onDiviceBindingFail(false, message).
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
     * 密码登录
     *
     * @param username
     * @param password
     */
    public void loginWithMobile(final String username, String password) {
        // showLoading runs on subscription and on the UI thread through subscribeOn. There is no
        // doAfterTerminate, so this method hides the indicator only in the failure branch below.
        mModel.loginWithMobile(username, password)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure with code 1998 is passed over silently: the indicator is not
                        // hidden and no message is shown. Any other code hides the indicator and
                        // shows the server message.
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onLoginWithMobileSuccess();
                    }
                });

    }

    /**
     * 极光用户登录
     *
     * @param OnceToken
     */
    public void onceLogin(final String OnceToken) {
        // No showLoading is issued, yet failures still call hideLoading, so the view may have
        // shown the indicator before calling this method.
        mModel.onceLogin(OnceToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        // The login cache is cleared on every failure, including code 1998, before
                        // the code check decides whether to show anything.
                        CacheManager.clearLoginCache(mApplication);
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse loginTokenBean) {
                        mRootView.onLoginSucc();
                    }
                });

    }

    /**
     * 极光用户登录
     *
     * @param userId 根据本地网校缓存的userId做登录
     * @param token  根据本地缓存的网校token做登录
     */
    public void loginByToken(final String userId, String token) {
        // Same failure handling as onceLogin: the login cache is cleared on any failure, and only
        // codes other than 1998 hide the indicator and show a message.
        mModel.loginByToken(userId, token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        CacheManager.clearLoginCache(mApplication);
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {

                        // Only the username is copied into CurUserInfoCache; the rest of the
                        // returned profile is not cached here.
                        CurUserInfoCache.username = userInfoBean.username;
                        mRootView.onLoginSucc();
                    }
                });

    }

    /**
     * 使用验证码进行登录或注册
     *
     * @param username
     * @param password
     * @param verifyCode
     * @param key
     * @param sign
     * @param channel
     */
    public void smsCodeRegister(String username, String password, String verifyCode, String key, String sign, int channel) {
        // The request sent is the model's resetPassword, with the channel as the extra argument.
        // doAfterTerminate hides the indicator on both success and failure.
        mModel.resetPassword(username, password, verifyCode, key, sign, channel)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {

                    @Override
                    public void onNext(Response data) {
                        mRootView.codeRegisterSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });

    }

    /**
     * 使用验证码进行一键登录或注册
     *
     * @param username
     * @param password
     * @param verifyCode
     * @param key
     * @param sign
     */
    public void easylogin(String username, String password, String verifyCode, String key, String sign) {
        // The returned UnicornUserInfoBean is not stored or passed on; success only notifies the
        // view. Failure follows the same 1998 rule as loginWithMobile.
        mModel.easylogin(username, password, verifyCode, key, sign)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UnicornUserInfoBean userInfoBean) {
                        mRootView.onEasyLoginSuccess();
                    }
                });

    }

    /**
     * 跳转到个人版的登录页面
     *
     * @param OnceToken
     */
    public void jgOnceLogin(final String OnceToken) {
        // Shows loading on subscribe and, on success, saves the profile to the same caches
        // getUserInfo uses, except the nickname preference.
        mModel.jgOnceLogin(OnceToken)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Memory cache first, then a disk write built from it, then
                        // CACHE_IS_PERSONAL set to 0. The order matches getUserInfo.
                        CurUserInfoCache.loadToMemory(userInfoBean);
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());

                        UnicornDataHelper.setIntergerSF(mApplication,"CACHE_IS_PERSONAL",0);

                        // Username set before the Unicorn cache is persisted so the saved bean
                        // includes it.
                        UnicornCurUserInfoCache.username = userInfoBean.username;
                        UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, UnicornCurUserInfoCache.toUserInfoBean());
                        mRootView.onOnceLoginSuccess(userInfoBean);
                    }
                });

    }

    /**
     * 验证码登录,判断verifycode是否可以登录
     *
     * @param username
     * @param verifyCode
     * @param verifyKey
     * @param sign
     */
    public void verifyCodeLogin(String username, String verifyCode, String verifyKey, String sign) {
        // Loading is shown on subscribe. As in loginWithMobile, it is hidden here only on a
        // failure whose code is not 1998, since no doAfterTerminate is attached.
        mModel.verifyCodeLogin(username, verifyCode, verifyKey, sign)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onLoginSucc();
                    }
                });

    }


    /**
     * 验证码登录
     *
     * @param username
     * @param verifyCode
     * @param verifyKey
     * @param sign
     */
    public void verifyCodeLogin2(String username, String verifyCode, String verifyKey, String sign) {
        // Unlike verifyCodeLogin, this chain has doAfterTerminate, so the indicator is hidden even
        // when the failure code is 1998. It also has no subscribeOn, so showLoading runs on
        // whatever thread subscribes.
        mModel.verifyCodeLogin2(username, verifyCode, verifyKey, sign)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onLoginSucc();
                    }
                });

    }

    /**
     * 获取验证码
     *
     * @param username 电话号码
     */
    public void getVerifyCodeWithSign(String username) {
        // flatMap waits for the key request to emit and then issues the code request with that
        // key. If the key request fails, the code request is never made and the error reaches the
        // subscriber.
        mModel.getKey().flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
            @Override
            public ObservableSource<VerifyCodeBean> apply(KeyBean KeyBean) throws Exception {
                // The KeyBean parameter shadows the class name inside apply; KeyBean.key here
                // reads the emitted instance's field.
                return mModel.getLoginVerifyCodeWithSign(username, KeyBean.key);
            }
        }).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean verifyCodeBean) {
                        // Stores the server's isPersonal value under CACHE_IS_PERSONAL before the
                        // view is told the code was sent.
                        UnicornDataHelper.setIntergerSF(mApplication,"CACHE_IS_PERSONAL",verifyCodeBean.isPersonal);
                        mRootView.onQueryVerifyCodeSucc(verifyCodeBean);
                    }
                });

    }


    /**
     * 获取用户token并且保存token
     *
     * @param userId
     */
    public void onGetUserToken(final String userId) {
        // compose comes before doAfterTerminate, so the hide step sits downstream of the lifecycle
        // binding. It still runs when the bound stream completes or errors.
        mModel.onGetUserToken(userId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<UserTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A request failure records the education login status as false, so the
                        // preference never keeps a stale true after a failed fetch.
                        UnicornDataHelper.setBooleanSF(mApplication,"CACHE_EDUCATION_LOGIN_STATUS",false);
                        mRootView.onGetTokenFail();
                    }

                    @Override
                    public void onNext(@NonNull UserTokenBean UserTokenBean) {
                        // Success with an empty or null token is treated like a failure: status
                        // false and onGetTokenFail. Only a non-empty token leads to the five
                        // preference writes.
                        if (!TextUtils.isEmpty(UserTokenBean.token)) {
                            UnicornDataHelper.setStringSF(mApplication,"CACHE_EDUCATION_TOKEN", UserTokenBean.token);
                            UnicornDataHelper.setBooleanSF(mApplication,"CACHE_EDUCATION_LOGIN_STATUS",true);
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_EDUCATION_USER_ID", UserTokenBean.userInfo.id + "");
                            // A null avatar is stored as an empty string instead of the text
                            // "null" that plain concatenation would give.
                            UnicornDataHelper.setStringSF(mApplication,"CACHE_EDUCATION_USER_IMG", (UserTokenBean.userInfo.avatar == null ? "" : (UserTokenBean.userInfo.avatar + "")));
                            UnicornDataHelper.setStringSF(mApplication,"CACHE_EDUCATION_USER_REAL_NAME", UserTokenBean.userInfo.realname + "");
                            mRootView.onGetTokenSuccess();
                        } else {
                            UnicornDataHelper.setBooleanSF(mApplication,"CACHE_EDUCATION_LOGIN_STATUS",false);
                            mRootView.onGetTokenFail();
                        }

                    }
                });
    }




    /**
     * 微信获取二维码并生成唯一的ticket值
     */
    public void loginWithWexinWithCode(String appId) {
        // Shows loading on subscribe and hides it after termination. The view always receives the
        // ticket on success.
        mModel.loginWithWexinWithCode(appId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<WxLoginBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(WxLoginBean wxLoginBean) {
                        // The event posted on the default EventBus uses the tag
                        // "TAG_REGISTER_SUCCESS". Only subscribers registered for that tag receive
                        // it, and only when the account is already bound.
                        if (wxLoginBean.isBindAccount()) {
                            EventBus.getDefault().post(new LoginEvent(), "TAG_REGISTER_SUCCESS");
                        }
                        mRootView.onLoginWxSuccess(wxLoginBean.ticket);
                    }

                });

    }

    /**
     * 微信登录
     *
     * @param ticket
     */
    public void loginWithWexin(String ticket) {
        // Takes a ticket, the same kind of value loginWithWexinWithCode hands to the view. The
        // returned profile goes straight to the view without being cached here.
        mModel.loginWithWexin(ticket)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mRootView.onWechatLoginSuccess(userInfoBean);
                    }

                });

    }

    /**
     * 检查验证码是否正确
     *
     * @param mobile
     * @param verifyCode
     * @param type
     */
    public void checkVerifyCode(String mobile, String verifyCode, final String verifyKey, int type, String sign) {
        // Only success or failure of the check matters: the returned VerifyCodeBean is ignored,
        // and success is reported through the same onLoginSucc callback the login methods use.
        mModel.checkVerifyCode(mobile, verifyCode, verifyKey, type, sign)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(VerifyCodeBean checkMobileBean) {
                        mRootView.onLoginSucc();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * The base teardown runs first, then the injected references are released. Calling request
     * methods after this passes a null error handler or context to the code they call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * The location permission is requested. A refusal shows a toast, while a refusal with
     * "never ask again" produces no response.
     */
    public void requestPermissions(RxPermissions rxPermissions) {
        // Asks for ACCESS_FINE_LOCATION through the injected RxPermissions, with mErrorHandler
        // reporting errors in the permission stream.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The view is notified through onPhonePermissionSuccess once the requested
                // permission is granted.
                mRootView.onPhonePermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The toast text is looked up from mApplication resources, so this callback needs
                // the presenter not yet destroyed.
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
