package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 网站营销力诊断. The page is a web view; the presenter only hands it the error handler for the
 * requests the page's JavaScript bridge makes.
 */
@FragmentScope
public class SROperationPresenter extends BasePresenter<SROperationContract.Model, SROperationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SROperationPresenter(SROperationContract.Model model, SROperationContract.View rootView) {
        super(model, rootView);
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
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
