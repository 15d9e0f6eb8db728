/*
 * Loads a course's detail and its vote-and-watch data from the model and forwards each result to
 * the view. The two requests are independent of each other and each is bound to the view's
 * lifecycle. The error handler and the other shared services are set into fields after
 * construction, so they are null inside the constructor.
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
import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NiuShangElectionPresenter extends BasePresenter<NiuShangElectionContract.Model, NiuShangElectionContract.View> {
    /**
     * Injected after the constructor returns. Both request methods hand it to CloudSubscriber, so
     * they should only be called once injection has completed.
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
    public NiuShangElectionPresenter(NiuShangElectionContract.Model model,
                                     NiuShangElectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程详情信息
     */
    public void getCourseDetail(String courseId) {
        mModel.getCourseDetail(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BroadCaseDetailBean>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        // A detail failure reaches the view as the error's message text.
                        mRootView.getCourseDetailFail(e.message());
                    }

                    @Override
                    public void onNext(BroadCaseDetailBean broadCaseDetailBean) {
                        mRootView.getCourseDetailSuccess(broadCaseDetailBean);
                    }
                });
    }

    /**
     * 观看和投票
     */
    public void getVoteAndWatch(String courseId) {
        mModel.getVoteAndWatch(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VoteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(VoteBean voteBean) {
                        // The vote-and-watch result goes to the view unchanged.
                        mRootView.getVoteAndWatchSuccess(voteBean);
                    }
                });
    }

    /**
     * Clears the four field-injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
