/*
 * A presenter that keeps only its model and view from the constructor. Its other four
 * collaborators are assigned to fields after construction, so they are still null inside the
 * constructor. onDestroy clears them again.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectDownloadPresenter extends BasePresenter<SelectDownloadContract.Model, SelectDownloadContract.View> {
    /**
     * These fields are package-private and not final, so the members injector in this package can
     * assign them directly.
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
    public SelectDownloadPresenter(SelectDownloadContract.Model model, SelectDownloadContract.View rootView) {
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
}
