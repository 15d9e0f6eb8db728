/*
 * Handles the server calls of a live-course screen. It loads the list of live rooms and loads
 * video ids for a channel, and it sends two reports, one for page views and one for entering a
 * course, whose outcome is only logged. The two loading calls are tied to the view's lifecycle and
 * pass their results to the view. All four calls hide the view's loading indicator once their
 * stream terminates, on success or on failure. The four services are field-injected after
 * construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LiveCourseContract;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.Model, LiveCourseContract.View> {
    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor; every
     * request below builds its subscriber with it.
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
    public LiveCoursePresenter(LiveCourseContract.Model model, LiveCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取直播间列表
     */
    public void onLiveCourseList() {
        // doAfterTerminate runs after the subscriber's terminal callback, so loading is hidden
        // only after the list or the failure has reached the view.
        mModel.onLiveCourseList().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<HomeBlvLiveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomeBlvLiveBean> directBeanList) {
                        if (mRootView != null) {
                            mRootView.onLiveListSuccess(directBeanList);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure a line is logged under the tag "blv", and then the view is
                        // told that the list could not be loaded.
                        Log.e("blv", "null-live-list");
                        mRootView.onListFail();
                    }
                });
    }

    /**
     * 获取分组直播间视频id
     */
    public void onChannelVideoId(String channelId) {
        // Same flow as the live-room list; the channel id is passed to the model unchanged.
        mModel.onChannelVideoId(channelId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<VideoIdBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VideoIdBean> videoIdBeans) {
                        if (mRootView != null) {
                            mRootView.onVideoIdListSuccess(videoIdBeans);
                        }
                    }
                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure only a log line is written; the view receives no callback.
                        Log.e("blv", "null-live-list");
                    }
                });
    }

    /**
     * 上报 PV 次数
     */
    public void reportPV(String courseId) {
        // Not bound to the view's lifecycle, so the report is not cut short when the view's
        // lifecycle ends; success and failure are only logged.
        mModel.reportPV(courseId).doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(EducationResponse educationResponse) {
                        Log.e("blv", "reportMsg-success");
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.e("blv", "reportMsg-fail");
                    }
                });
    }

    /**
     * 进入课程推送Msg
     */
    public void enterCourseLivePushMsg(String testId) {
        // Same shape as reportPV: the given id goes to the model unchanged, and the outcome is
        // only logged.
        mModel.enterCourseLivePushMsg(testId).doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(EducationResponse educationResponse) {
                        Log.e("blv", "pushMsg-success");
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.e("blv", "pushMsg-fail");
                    }
                });
    }
}
