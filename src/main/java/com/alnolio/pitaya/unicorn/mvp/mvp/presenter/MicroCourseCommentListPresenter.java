/*
 * Drives a micro course's comment screen. Each method sends one request through the model, ties it
 * to the view's lifecycle, and reports the outcome through a matching view callback. listComment
 * keeps a paging cursor shared across its calls, so a refresh should come before load-more calls
 * for a given course. The row position given to parise and disableByIds is passed back untouched
 * so the view knows which row the answer concerns.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微课评论: pages of a micro course's comments, 20 a page, sending a comment, liking one and
 * deleting the user's own.
 */
@ActivityScope
public class MicroCourseCommentListPresenter extends BasePresenter<MicroCourseCommentListContract.Model, MicroCourseCommentListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Rows asked for on every listComment request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public MicroCourseCommentListPresenter(MicroCourseCommentListContract.Model model, MicroCourseCommentListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh true replaces the list, false appends the next page
     */
    public void listComment(String courseCode, boolean isRefresh) {
        // A refresh resets the cursor. After page 3 has loaded, a refresh asks for page 1 again,
        // and the next load-more then asks for page 2.
        if (isRefresh) {
            mPage = 1;
        }
        // bindToLifecycle disposes the request when the view's lifecycle ends, so callbacks do not
        // reach a view that is gone.
        mModel.listComment(mPage, PAGE_SIZE, courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroCommentBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh goes back so the view knows whether a refresh or a load-more
                        // failed. mPage is left unchanged, so a retry asks for the same page.
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(MicroCommentBean response) {
                        // Advanced only on success. Starting from 1, a loaded first page sets it
                        // to 2 for the next load-more.
                        mPage++;
                        mRootView.onListCommentSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 发表评论
     *
     * @param position not sent (the screen passes 0); the list is reloaded on success
     */
    public void review(String courseCode, String content, int position) {
        mModel.review(content, courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed send only shows the server's message, with no dedicated failure
                        // callback.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(ReviewBean response) {
                        mRootView.onSendSuccess();
                    }
                });
    }

    /**
     * 点赞: the answer's state (0 liked, 1 the comment is gone) goes back with the row.
     *
     * @param approveType e.g. APPROVE
     */
    public void parise(String commentId, String approveType, int position) {
        mModel.parise(commentId, approveType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The position comes back on failure as well, so the view knows which
                        // row's request did not go through.
                        mRootView.praiseFail(e.message(), position);
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.praiseSuccess(position, response.state);
                    }
                });
    }

    /**
     * 删除评论
     */
    public void disableByIds(String[] ids, int position) {
        // All ids go in one request. On success, only the single position passed in is reported as
        // deleted.
        mModel.disableByIds(ids)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.deleteSuccess(position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base class has finished its own teardown,
        // so this presenter holds none of them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
