/*
 * Loads a paged list of sign-ups for a course and passes each page, or the failure message, to the
 * view together with whether the load was a refresh. The page counter is the only state kept
 * between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LiveSignupPresenter extends BasePresenter<LiveSignupContract.Model, LiveSignupContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to request; it starts at 1 and only moves forward after a successful load.
     */
    private int mPage = 1;

    @Inject
    public LiveSignupPresenter(LiveSignupContract.Model model, LiveSignupContract.View rootView) {
        super(model, rootView);
    }

    public void listSingup(boolean isRefresh,String courceId) {
        // A refresh restarts at page 1, otherwise the stored page is reused. Example: a refresh
        // loads page 1 and success sets mPage to 2, so a later load-more asks for 2; if that fails
        // mPage stays 2 and a retry asks for the same page.
        mPage = isRefresh ? 1 : mPage;
        mModel.listSingup(courceId, mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SignupBean>(mErrorHandler){
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListSignupFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(SignupBean signupBean) {
                        mPage ++;
                        mRootView.onListSignup(isRefresh, signupBean.list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected error handler, app manager, image loader and application after the
        // base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
