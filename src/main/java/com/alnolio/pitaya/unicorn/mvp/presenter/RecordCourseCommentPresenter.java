/*
 * Serves the recorded-course comment screen with five independent requests: paged comments, the
 * course's overall stars, the user's own stars, a like on one comment, and the first page of the
 * course Q&A. Only listComment keeps state, the page counter mPage, which a refresh resets and a
 * successful page advances. Each request is bound to the view's lifecycle and reports through its
 * own view callback. A failed course-star or Q&A query is only logged, while failures of the other
 * three reach the view.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 录播课评论: pages of the course's comments, 20 a page, the stars the course and the user
 * gave, and liking a comment.
 */
@FragmentScope
public class RecordCourseCommentPresenter extends BasePresenter<RecordCourseCommentContract.Model, RecordCourseCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Sent with every comment page request alongside the page number.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public RecordCourseCommentPresenter(RecordCourseCommentContract.Model model, RecordCourseCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh true replaces the list, false appends the next page
     */
    public void listComment(String courseCode, boolean isRefresh) {
        // Reset before the request so a refresh always asks for page 1.
        if (isRefresh) {
            mPage = 1;
        }
        // mPage is used as it stands; on a load-more it is the page after the last one that
        // succeeded.
        mModel.listComment(mPage, PAGE_SIZE, courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // Only a success moves the counter on, so after a successful refresh the
                        // next load-more asks for page 2, and a failed page is requested again on
                        // the next call.
                        mPage++;
                        // The whole response is handed over, not a single list taken out of it.
                        mRootView.onListCommentSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 课程评分
     */
    public void courseCommentStar(String courseCode) {
        mModel.courseCommentStar(courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StarBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed course-score query is only logged; the view is not called.
                        Timber.w("查询课程评分失败 %s", e.message());
                    }

                    @Override
                    public void onNext(StarBean response) {
                        mRootView.onQueryScoreSuccess(response);
                    }
                });
    }

    /**
     * 我的评分
     */
    public void userCommentStar(String courseCode) {
        mModel.userCommentStar(courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentScoreBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Unlike the course score, a failure here reaches the view with the server
                        // message.
                        mRootView.getScoreFail(e.message());
                    }

                    @Override
                    public void onNext(CommentScoreBean response) {
                        mRootView.getScoreSuccess(response);
                    }
                });
    }

    /**
     * 点赞: the answer's state (0 liked, 1 the comment is gone) goes back with the row.
     *
     * @param commentType 评论类型, e.g. COURSE
     * @param commentId   the liked comment
     * @param content     null for a like
     * @param targetFlag  课程编码
     * @param approved    1 = 点赞
     */
    public void review(String commentType, String commentId, String content, String targetFlag, int approved, int position) {
        // position is not sent to the server; the subscriber captures it and hands it back with
        // the result so the view knows which item to update.
        mModel.review(commentType, commentId, content, targetFlag, approved)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The error code goes with the message so the view can tell kinds of
                        // failure apart.
                        mRootView.praiseFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(ReviewBean response) {
                        mRootView.praiseSuccess(position, response.state);
                    }
                });
    }

    /**
     * 课程问答: the first page (page 0, as the Q&A list counts), for the count and the preview of
     * the first question.
     */
    public void queryQuizByCourse(String courseCode, boolean isRefresh) {
        // isRefresh plays no part in the request; it is only echoed back to the view with the
        // result.
        mModel.queryQuizByCourse(courseCode, 0)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QuestionResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure is only logged; the view gets no callback.
                        Timber.w("查询课程问答失败 %s", e.message());
                    }

                    @Override
                    public void onNext(QuestionResponse response) {
                        mRootView.queryQuizByCourseSuccess(isRefresh, response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
