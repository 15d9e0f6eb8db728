/*
 * Serves a course-review screen that checks whether the user has already scored the course, then
 * posts a comment with stars. The score checks for the two course kinds call different model
 * methods, getMemberScore and userCommentStar, yet both report through getScoreSuccess or
 * getScoreFail. The two posting calls likewise both end in onAddCommentSuccess or
 * onAddCommentFail. Posting shows the loading dialog for the length of the request; the score
 * checks show none. Every request is bound to the view's lifecycle.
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
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程评价: the score the user already gave, and sending a comment with its stars. Self-built
 * courses take addComment, platform courses review.
 */
@ActivityScope
public class PlatformCourseCommentPresenter extends BasePresenter<PlatformCourseCommentContract.Model, PlatformCourseCommentContract.View> {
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
    public PlatformCourseCommentPresenter(PlatformCourseCommentContract.Model model, PlatformCourseCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 自建课评论
     *
     * @param type 课程类型 (0 我的课程, 1 购买课程)
     * @param star 星级, 0 when scoring is off
     */
    public void addComment(String courseId, int type, String content, int star) {
        // All four values go to the model unchanged. The answer body is not read; success reaches
        // the view as a bare onAddCommentSuccess.
        mModel.addComment(courseId, type, content, star)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.onAddCommentSuccess();
                    }
                });
    }

    /**
     * 平台课评价
     */
    public void review(String content, int star, String courseId) {
        // The first argument of the model's review is always null here, and text, stars and course
        // id follow in that order. The ReviewBean answer only signals success; nothing in it is
        // passed on.
        mModel.review(null, content, star, courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message());
                    }

                    @Override
                    public void onNext(ReviewBean response) {
                        mRootView.onAddCommentSuccess();
                    }
                });
    }

    /**
     * 查询是否打过分 (自建课)
     */
    public void getMemberScore(String courseId) {
        // The CommentScoreBean is reported through getScoreSuccess, the same callback
        // userCommentStar uses. The view therefore handles both course kinds with one callback.
        mModel.getMemberScore(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentScoreBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getScoreFail(e.message());
                    }

                    @Override
                    public void onNext(CommentScoreBean response) {
                        mRootView.getScoreSuccess(response);
                    }
                });
    }

    /**
     * 查询是否打过分 (平台课)
     */
    public void userCommentStar(String courseId) {
        // Same shape as getMemberScore, but it goes through the model's userCommentStar. Neither
        // check shows a loading dialog.
        mModel.userCommentStar(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentScoreBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getScoreFail(e.message());
                    }

                    @Override
                    public void onNext(CommentScoreBean response) {
                        mRootView.getScoreSuccess(response);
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
