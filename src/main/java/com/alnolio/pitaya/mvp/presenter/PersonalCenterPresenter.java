/*
 * Fetches a system variable of a given type for the personal center screen and passes the result
 * to the view. The model supplies the request stream, the stream is bound to the view's lifecycle,
 * and a CloudSubscriber built with the injected error handler splits the outcome into onNext and
 * onFailure. Collaborators arrive through the constructor and are cleared in onDestroy, so
 * getSystemVariable is meant to run only before destruction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.Model,PersonalCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base teardown so the scoped objects can be
        // released; the presenter is not meant for reuse afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSystemVariable(String type) {
        // The type string is passed unchanged to the model, and binding to the view's lifecycle
        // disposes the request when the view goes away.
        mModel.getSystemVariable(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // The response is forwarded only while the view reference is still set.
                        if (null != mRootView){
                            mRootView.onSystemVariableSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        // Failures surface as a plain message carrying the exception text, not
                        // through a dedicated view callback.
                        mRootView.showMessage(exception.message());
                    }
                });
    }
}
