/*
 * Backs a phone binding screen in two steps: requesting a verification code for a mobile number,
 * then submitting the number, code and key to complete the binding. The code request first fetches
 * a key from the model and chains the signed code request onto it. A successful binding marks the
 * in-memory user as having a mobile, reloads the temporarily cached user info and writes the
 * result to disk before notifying the view. Both requests show loading while they run and pass
 * failure messages to the view.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取登陆验证码
     * @param mobile
     */
    public void getVerifyCodeWithSign(String mobile) {
        // flatMap makes the code request wait for the key, so the two calls run one after the
        // other; a failure while fetching the key ends the chain before any code is requested, and
        // the loading indicator covers both calls.
        mModel.getKey().flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
            @Override
            public ObservableSource<VerifyCodeBean> apply(KeyBean keyBean) throws Exception {
                return mModel.getLoginVerifyCodeWithSign(mobile,keyBean.key);
            }
        }).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<VerifyCodeBean>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean bean) {
                        mRootView.onQueryVerifyCodeSucc(bean);
                    }
                });
    }

    /**
     * Unlike the code request there is no key lookup here; the caller supplies the key along with
     * the phone and the code.
     */
    public void completePhone(String phone, String verifyCode, String key) {
        mModel.completePhone(phone,verifyCode,key)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BindPhoneBean>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BindPhoneBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BindPhoneBean bean) {
                        //完善手机号成功
                        CurUserInfoCache.hasMobile = true;
                        // The object is read from the app's ACache under the key
                        // CACHE_TEMP_USER_INFO and cast to UserInfoBean, so this key has to match
                        // the one used when that object was stored.
                        UserInfoBean userInfoBean = (UserInfoBean) ACache.get(mApplication).getAsObject("CACHE_TEMP_USER_INFO");
                        CurUserInfoCache.loadToMemory(userInfoBean);
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.completePhoneSucc(bean);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
