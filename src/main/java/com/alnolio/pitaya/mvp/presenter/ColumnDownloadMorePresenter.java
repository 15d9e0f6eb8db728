/*
 * Loads a paged list of AudioDownloadBean results from the model, pushes each page to the view,
 * and tracks the next start value in mStart. The caller passes isFirst to restart from the
 * beginning, and later calls with isFirst false continue after the last full page. onDestroy drops
 * the injected references once the base class teardown has run.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ColumnDownloadMorePresenter extends BasePresenter<ColumnDownloadMoreContract.Model, ColumnDownloadMoreContract.View> {
    /**
     * This is the start value sent to the model; it stays 0 until a call with isFirst true sets it
     * to 1.
     */
    private int mStart;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public ColumnDownloadMorePresenter(ColumnDownloadMoreContract.Model model, ColumnDownloadMoreContract.View rootView) {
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

    public void getNewsList(boolean isFirst, String type) {
        // A first load resets the start, so it always requests from 1, whatever pages came before.
        if (isFirst) {
            mStart = 1;
        }
        mModel.getStyList(20, mStart,type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AudioDownloadBean>(mErrorHandler) {
                    @Override
                    public void onNext(AudioDownloadBean bean) {
                        // The view may be gone by the time the response arrives, so the success
                        // path checks it before using it.
                        if (mRootView != null) {
                            mRootView.listSuccess(isFirst, bean);
                            // A page that is empty or has fewer than 20 items marks the end: the
                            // view is told all data is loaded and mStart stays where it is. A full
                            // page advances the start, so 1 becomes 21, then 41 after the next
                            // full page.
                            if (bean.getSyBaseList().isEmpty() || bean.getSyBaseList()
                                    .size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart += 20;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(), isFirst);
                    }
                });
    }
}
