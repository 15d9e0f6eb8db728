/*
 * Sends an invitation code to the model's join request and passes the outcome to the view: the
 * error message to onJoinFail, or a bare onJoinSuccess when the server answers. The presenter
 * keeps no state of its own beyond its injected collaborators, which onDestroy clears after the
 * base release.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请加入企业: answers an invitation. Loading shows on subscribe; the view hides it in its
 * callbacks, since a success goes on to select the joined company.
 */
@ActivityScope
public class ComfirmPresenter extends BasePresenter<ComfirmContract.Model, ComfirmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ComfirmPresenter(ComfirmContract.Model model, ComfirmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param code 邀请id
     */
    public void joinCompany(String code) {
        // showLoading runs in doOnSubscribe, when subscription starts and before any answer, and
        // nothing in this chain hides it. The lifecycle binding ends the stream with the view, so
        // a late answer reaches neither callback.
        mModel.joinCompany(code)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text of the failure is handed on, and the view decides
                        // how to present it.
                        mRootView.onJoinFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is not read; any successful answer counts as joined.
                        mRootView.onJoinSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base release, the injected references are dropped so the destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
