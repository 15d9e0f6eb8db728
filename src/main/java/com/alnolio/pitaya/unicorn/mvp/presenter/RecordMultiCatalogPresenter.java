/*
 * Presenter with no requests of its own: it carries the injected model and view and releases its
 * injected helpers in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播课目录(多层): the fragment shows the chapters it is given and asks nothing of the server.
 */
@FragmentScope
public class RecordMultiCatalogPresenter extends BasePresenter<RecordMultiCatalogContract.Model, RecordMultiCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RecordMultiCatalogPresenter(RecordMultiCatalogContract.Model model, RecordMultiCatalogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected references are cleared; none of them is read
        // anywhere else in this class.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
