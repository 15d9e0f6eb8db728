/*
 * Presents a broadcast room screen by asking the model for a course's detail and for vote data,
 * then forwarding the results to the view. Both requests are bound to the view's lifecycle through
 * RxLifecycleUtils. Each is consumed by a CloudSubscriber that receives the shared RxErrorHandler
 * and splits outcomes into onNext and onFailure. The error handler, application, image loader and
 * app manager arrive through the constructor and are released in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BroadcastRoomPresenter extends BasePresenter<BroadcastRoomContract.Model,
    BroadcastRoomContract.View> {
    /**
     * These four fields are set once in the constructor and cleared in onDestroy, so requests
     * should only be started between those two points.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BroadcastRoomPresenter(BroadcastRoomContract.Model model, BroadcastRoomContract.View rootView,
                                  RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                  AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; only then are the injected references dropped, so this
        // presenter no longer holds the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads detail for courseId. On failure the view gets only the ResponseException's message
     * text; on success it gets the whole BroadCaseDetailBean.
     */
    public void getCourseDetail(String courseId) {
        mModel.getCourseDetail(courseId)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new CloudSubscriber<BroadCaseDetailBean>(mErrorHandler) {
                @Override
                public void onFailure(ResponseException throwable) {
                    mRootView.getCourseDetailFail(throwable.message());
                }

                @Override
                public void onNext(BroadCaseDetailBean response) {
                    mRootView.getCourseDetailSuccess(response);
                }
            });
    }

    /**
     * Loads vote data for voteId and hands a successful VoteBean to the view. Unlike the other
     * flows, this one shows no loading indicator.
     */
    public void getVoteAndWatch(String voteId) {
        mModel.getVoteAndWatch(voteId)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new CloudSubscriber<VoteBean>(mErrorHandler) {
                @Override
                public void onNext(VoteBean response) {
                    mRootView.getVoteAndWatchSuccess(response);
                }

                @Override
                public void onFailure(ResponseException throwable) {
                }
            });
    }
}
