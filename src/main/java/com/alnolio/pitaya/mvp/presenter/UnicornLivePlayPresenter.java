/*
 * Uploads the seconds a user has watched a live course and tells the view how it went. On failure,
 * the same course code and time are stored as a UnicornLiveProgressCache record before the view is
 * told. The request is bound to the view's lifecycle, and the presenter lives in fragment scope.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornLiveProgressCache;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Live player: reports how far the user has watched a course.
 */
@FragmentScope
public class UnicornLivePlayPresenter extends BasePresenter<UnicornLivePlayContract.Model, UnicornLivePlayContract.View> {
    /**
     * Injected; the subscriber uses mErrorHandler, and onDestroy releases all four.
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
    public UnicornLivePlayPresenter(UnicornLivePlayContract.Model model, UnicornLivePlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传直播学习进度
     *
     * @param courseId course code
     * @param progress watched time in seconds
     */
    public void uploadUnicornLiveProgress(String courseId, int progress) {
        // The request shows no loading indicator, and success passes no response data on to the
        // view.
        mModel.uploadProgress(courseId, progress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onUploadProgressSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The seconds that did not reach the server are cached, so the next
                        // startCountTime sends them instead of losing them.
                        UnicornLiveProgressCache cache = new UnicornLiveProgressCache();
                        // The stored record holds exactly the arguments of this call, and it is
                        // saved before the view hears of the failure.
                        cache.setCourseCode(courseId);
                        cache.setLearnTime(progress);
                        cache.save();
                        mRootView.onUploadProgressFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
