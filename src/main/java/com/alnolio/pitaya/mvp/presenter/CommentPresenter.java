/*
 * Loads one course's comments page by page and sends reviews, passing each outcome to the view.
 * getCommentListData asks the model for pages of 20 starting at mStart, and advances mStart only
 * after a full page, so the next call without isFirst fetches the following page. review sends one
 * request and picks the view callback from approved and baseCommentId. Both requests are bound to
 * the view's lifecycle, and their failures arrive through a CloudSubscriber built with
 * mErrorHandler, which onDestroy clears.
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
import com.alnolio.pitaya.mvp.contract.CommentContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    /**
     * Page number for the next comment request; it is set to 1 when isFirst is true and raised by
     * one after each page that comes back with 20 items.
     */
    private int mStart;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds these objects once
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getCommentListData(boolean isFirst, String courseId) {
        // A first load restarts at page 1, while later calls reuse whatever page the last full
        // response left in mStart.
        if (isFirst) this.mStart = 1;
        mModel.getCommentListData(mStart, 20, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse comment) {
                        // The view gets the page before the end check, so it also receives a last
                        // page that is short or empty.
                        mRootView.onGetCommentListSuccess(isFirst, comment.list);
                        // A short page ends the list: 20 items move mStart from 1 to 2 for the
                        // next call, while 7 items (or none) tell the view loading is complete and
                        // leave mStart unchanged, so calling again without isFirst refetches the
                        // same page.
                        if (comment.list.isEmpty() || comment.list.size() < 20) {
                            mRootView.onLoadCourseIntroCompleted();
                        } else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onLoadCourseIntroFail(exception.message());
                    }
                });
    }

    public void review(String courseId, String baseCommentId, String content, String userId,
                       final int approved, final int position) {
        mModel.review(courseId, baseCommentId, content, userId, approved)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean review) {
                        // approved 1 reports a praise for the row at position, and approved 0 with
                        // a null baseCommentId calls onSendSuccess; any other mix, such as
                        // approved 0 with baseCommentId "c1" or approved 2, reports the returned
                        // review id.
                        if (approved == 1) {
                            mRootView.praiseSuccess(position);
                        } else if (approved == 0 && baseCommentId == null) {
                            mRootView.onSendSuccess();
                        } else {
                            mRootView.commentSuccess(review.id);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }
                });
    }
}
