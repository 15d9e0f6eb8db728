/*
 * Loads a teacher's broadcast detail for one screen and reports the result to that screen's view.
 * All collaborators arrive through the injected constructor, so the presenter is complete as soon
 * as it is built, with no later field injection. getTeacherDetail asks the model for a stream,
 * ties it to the view's lifecycle, and routes either the detail or a failure message back to the
 * view. onDestroy drops the held references once the screen ends.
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
import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BroadcastDetailPresenter extends BasePresenter<BroadcastDetailContract.Model, BroadcastDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BroadcastDetailPresenter(BroadcastDetailContract.Model model, BroadcastDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then clears the four references so the presenter no longer
     * keeps the application, loader, manager or handler reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Must run before onDestroy, while mModel and mRootView are still set. teacherId is passed on
     * unchanged, with no null or empty check. Binding to the view's lifecycle ends the
     * subscription when the view goes away, so neither callback reaches a finished screen.
     */
    public void getTeacherDetail(String teacherId){
        mModel.getTeacherDetail(teacherId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BroadcastTeacherDetail>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view gets only the text from ResponseException.message(), not the
                        // exception itself.
                        mRootView.getFail(e.message());
                    }

                    @Override
                    public void onNext(BroadcastTeacherDetail broadcastTeacherDetail) {
                        // The detail object from the model is handed to the view as is.
                        mRootView.getDetailSuccess(broadcastTeacherDetail);
                    }
                });
    }
}
