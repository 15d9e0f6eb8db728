/*
 * Fetches the playback entries for a recorded lesson and hands them to the catalogue view.
 * getRecordUrl asks the model for the lesson by id and ties the request to the view's lifecycle.
 * It then delivers either the list of PlaybackBean items or the failure message. Unlike the paging
 * presenters in this package, it keeps no state between calls, so each call is an independent
 * request.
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
import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseCatalogPresenter extends BasePresenter<CourseCatalogContract.Model, CourseCatalogContract.View> {
    /**
     * Injected collaborators that onDestroy sets to null once the presenter is finished.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CourseCatalogPresenter(CourseCatalogContract.Model model, CourseCatalogContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The id goes to the model unchanged. Each call starts its own request, so two quick calls can
     * each report back to the view.
     */
    public void getRecordUrl(String id) {
        mModel.enterRecordLesson(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<PlaybackBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PlaybackBean> recordBean) {
                        // Both callbacks skip the view when it is null, so a response that arrives
                        // after the view is cleared is dropped.
                        if (mRootView != null)
                            mRootView.getRecordUrlSuccess(recordBean);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        // The failure path passes only the message text of the ResponseException.
                        if (mRootView != null)
                            mRootView.getUrlFail(t.message());
                    }
                });
    }

}
