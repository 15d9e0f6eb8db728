/*
 * Reports clicks to statistics endpoints: curseClickStatistics counts a course,
 * videoClickStatistics a video. Both requests are bound to the view's lifecycle and pass the
 * server's string answer to the same onReportSuccess. On failure they only write a warning log and
 * leave the view untouched.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 短视频播放: counts a click on a video, or on the course it links to. The counts only feed the
 * statistics, so a failure is not shown.
 */
@ActivityScope
public class PlayShortVideoPresenter extends BasePresenter<PlayShortVideoContract.Model, PlayShortVideoContract.View> {
    /**
     * Given to each CloudSubscriber created below.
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
    public PlayShortVideoPresenter(PlayShortVideoContract.Model model, PlayShortVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 课程点击统计
     */
    public void curseClickStatistics(String courseId) {
        // The course id goes to the model's curseClickStatistics as given. No loading dialog is
        // shown and nothing is retried.
        mModel.curseClickStatistics(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed count is logged at warning level with the exception's message;
                        // the view gets no callback.
                        Timber.w("课程点击统计失败 %s", e.message());
                    }

                    @Override
                    public void onNext(String response) {
                        mRootView.onReportSuccess(response);
                    }
                });
    }

    /**
     * 视频点击统计
     */
    public void videoClickStatistics(String videoId) {
        // Same flow as the course count, keyed by the video id instead.
        mModel.videoClickStatistics(videoId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Timber.w("视频点击统计失败 %s", e.message());
                    }

                    @Override
                    public void onNext(String response) {
                        // Both counts share this callback, so the view receives the raw answer
                        // string with no sign of which count it came from.
                        mRootView.onReportSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
