/*
 * Holds the model and the view for a fragment that shows a course it is handed, along with four
 * injected helpers. It defines no requests of its own; onDestroy releases the helpers after the
 * base teardown.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业自建课简介: the fragment shows the course it is given and asks nothing of the server.
 */
@FragmentScope
public class PlatformIntroducePresenter extends BasePresenter<PlatformIntroduceContract.Model, PlatformIntroduceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PlatformIntroducePresenter(PlatformIntroduceContract.Model model, PlatformIntroduceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so the base class finishes its own teardown before the
        // helpers are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
