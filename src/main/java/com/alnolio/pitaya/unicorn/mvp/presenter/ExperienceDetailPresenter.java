/*
 * Supplies the experience-detail screen's presenter, which holds the model and view from Dagger
 * plus four injected helpers; teardown is its only behaviour.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经验详情: the screen shows the experience it is given and asks nothing of the server.
 */
@ActivityScope
public class ExperienceDetailPresenter extends BasePresenter<ExperienceDetailContract.Model, ExperienceDetailContract.View> {
    /**
     * These are filled by field injection after the constructor returns, so none of them can be
     * used inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExperienceDetailPresenter(ExperienceDetailContract.Model model, ExperienceDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
