/*
 * Drives changing the account's phone number in two network steps: getting a verification code for
 * a mobile number, then submitting the change. The code request chains two model calls, fetching a
 * key first and then using it for a signed code request. Both flows show the view's loading
 * indicator on subscribe and hide it after the stream terminates. Both are bound to the view's
 * lifecycle and report through a CloudSubscriber. A successful change writes the new number into
 * two static user-info caches before telling the view. The four helpers are field-injected after
 * construction instead of being passed to the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangeMobilePresenter extends BasePresenter<ChangeMobileContract.Model, ChangeMobileContract.View> {

    /**
     * Field-injected only after the constructor returns, so these are still null inside the
     * constructor and must not be used there; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeMobilePresenter(ChangeMobileContract.Model model, ChangeMobileContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getVerifyCodeWithSign(String mobile) {
        // The signed code request cannot start until the key arrives. flatMap waits for getKey's
        // KeyBean and only then subscribes to getLoginVerifyCodeWithSign with its key. An error
        // from getKey reaches the subscriber without the second request ever being made.
        mModel.getKey().flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
            @Override
            public ObservableSource<VerifyCodeBean> apply(KeyBean keyBean) throws Exception {
                return mModel.getLoginVerifyCodeWithSign(mobile, keyBean.key);
            }
        })
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                @Override
                public void onFailure(ResponseException throwable) {
                    mRootView.showMessage(throwable.message());
                }

                @Override
                public void onNext(VerifyCodeBean response) {
                    mRootView.onQueryVerifyCodeSucc(response);
                }
            });
    }


    /**
     * Forwards all five arguments to the model unchanged. The operate value is not checked here.
     */
    public void changePhone(String password, String newMobile, String sign, int operate, String vCode) {
        mModel.changePhone(password, newMobile, sign, operate, vCode)
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                @Override
                public void onFailure(ResponseException throwable) {
                    mRootView.changePhoneFail(throwable.message());
                }

                @Override
                public void onNext(Response response) {
                    // Both static caches receive newMobile only after the server reports success
                    // and before the view callback, so the view sees the updated number when
                    // changePhoneSucc runs. On failure neither cache changes.
                    UnicornCurUserInfoCache.mobile = CurUserInfoCache.mobile = newMobile;
                    mRootView.changePhoneSucc(response);
                }
            });
    }
}
