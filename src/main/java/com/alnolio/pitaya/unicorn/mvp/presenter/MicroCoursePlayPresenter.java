/*
 * Drives a course-play screen: it submits scores and praises and loads two kinds of course
 * information through the injected model, then reports each outcome to the view. Every request is
 * bound to the view's lifecycle and handled by a CloudSubscriber built with the injected error
 * handler, which delivers either onNext or onFailure with a ResponseException. Only score both
 * shows and hides the loading indicator; queryMicroLessonInfo only hides it, and the other two
 * requests never touch it. No state is kept between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MicroCoursePlayPresenter extends BasePresenter<MicroCoursePlayContract.Model, MicroCoursePlayContract.View> {
    /**
     * Passed to each CloudSubscriber below; it is set by injection after construction, so it is
     * null inside the constructor.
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
    public MicroCoursePlayPresenter(MicroCoursePlayContract.Model model, MicroCoursePlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Submits a score, passed as a string, for the given item; the view only gets scoreSuccess,
     * with nothing taken from the response.
     */
    public void score(String microId, String score) {
        // subscribeOn sits below doOnSubscribe, so the subscription and with it showLoading run on
        // the Android main thread; doAfterTerminate hides loading only after the subscriber has
        // handled completion or error.
        mModel.score(microId, score)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException ex) {
                        mRootView.showMessage(ex.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.scoreSuccess();
                    }
                });
    }

    /**
     * Praises a comment; unlike the comment-detail presenter, no position is passed and
     * praiseSuccess gets no data from the response.
     */
    public void parise(String commentId, String userId) {
        mModel.parise(commentId, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse BaseResponse) {
                        mRootView.praiseSuccess();
                    }
                });
    }

    /**
     * Loads basic information for the given item and hands the whole response to the view;
     * failures pass only the message, not the code.
     */
    public void queryMicroBaseInfo(String microId) {
        mModel.queryMicroBaseInfo(microId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroBaseInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MicroBaseInfoBean response) {
                        mRootView.onQueryBaseInfoSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryBaseInfoFail(e.message());
                    }
                });
    }

    /**
     * Loads lesson information; hideLoading runs after the subscriber has handled success or
     * failure, although this method never calls showLoading itself.
     */
    public void queryMicroLessonInfo(String microId) {
        mModel.queryMicroLessonInfo(microId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroSendInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MicroSendInfoBean response) {
                        mRootView.onQueryLessonInfoSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected framework references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
