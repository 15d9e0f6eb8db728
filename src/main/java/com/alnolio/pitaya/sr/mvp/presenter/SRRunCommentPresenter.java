/*
 * Presents a course comment screen within one fragment scope, sending three kinds of request
 * through the model: loading the comment list for a course, posting a review, and praising or
 * commenting on an existing comment. Each request is bound to the view's lifecycle and reports to
 * its own view callbacks, so the view can tell the outcomes apart. praiseOrComment uses one
 * request for both actions and decides which callback to use from isNice on success and from
 * whether text is empty on failure. onDestroy nulls the four injected fields, so no request may
 * start after it.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SRRunCommentPresenter extends BasePresenter<SRRunCommentContract.Model, SRRunCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application    mApplication;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    AppManager     mAppManager;

    @Inject
    public SRRunCommentPresenter(SRRunCommentContract.Model model, SRRunCommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Sends the literal arguments 20 and 1 together with courseCode and passes the list unchanged
     * to onSuccess; hideLoading runs once the request completes or fails.
     */
    public void getLookOverList(String courseCode, String sessionCode) {

        mModel.lookOverReviewList(20, 1, courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<CourseIntroResponse.CommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CourseIntroResponse.CommentBean> list) {
                        mRootView.onSuccess(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * No loading indicator is used here; success calls onReviewSuccess and failure shows the
     * ResponseException message.
     */
    public void review(String reviewId, String comment, String anonymousFlag) {
        mModel.review(reviewId, comment, anonymousFlag)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onReviewSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });

    }


    /**
     * Sends commentId, text and isNice to reviewSyt along with the fixed "SYT" argument and null.
     * position is never sent; it is only handed back to the view.
     */
    public void praiseOrComment(String text, String commentId, int isNice, int position) {
        mModel.reviewSyt("SYT", commentId, text, null, isNice)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        // On success only isNice == 1 leads to praiseSuccess(position); for any
                        // other value the view gets no callback.
                        if (isNice == 1) {
                            mRootView.praiseSuccess(position);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure is routed by text alone: null or empty text goes to praiseFail,
                        // so text "" with isNice 1 calls praiseFail, while non-empty text such as
                        // "ok" calls commentFail whatever isNice is.
                        if (TextUtils.isEmpty(text)) {
                            mRootView.praiseFail(e.message());
                        } else {
                            mRootView.commentFail(e.message());
                        }
                    }
                });

    }
}
