/*
 * Loads a course's comments page by page for a fragment, and likes single comments. listComment
 * reads and advances the shared counter mPage, so calls must not interleave if pages are to arrive
 * in order. Each request is bound to the view's lifecycle and reports to the view. The caller's
 * isRefresh flag or row position is carried back with the answer.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业自建课评论: pages of the course's comments, 20 a page, and liking one.
 */
@FragmentScope
public class PlatformCommentPresenter extends BasePresenter<PlatformCommentContract.Model, PlatformCommentContract.View> {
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

    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public PlatformCommentPresenter(PlatformCommentContract.Model model, PlatformCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param praiseEnum 排序方式, sent as given
     * @param isRefresh  true replaces the list, false appends the next page
     */
    public void listComment(String courseId, int praiseEnum, boolean isRefresh) {
        // Example: a refresh asks for page 1, and a success moves mPage to 2. The next load-more
        // asks for page 2; if it fails, mPage stays 2, so a retry asks for the same page.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listComment(courseId, mPage, praiseEnum)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        // mPage is incremented before the view is told. A load-more the view
                        // starts from inside onListSuccess therefore already asks for the next
                        // page.
                        mPage++;
                        mRootView.onListSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 点赞: the answer's state (0 liked, 1 the comment is gone) goes back with the row.
     */
    public void praise(String commentId, int position) {
        // No loading dialog is shown. Both answers carry the caller's position, so the view
        // updates the right row even when the like fails.
        mModel.praise(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.praiseFail(e.message(), position);
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.praiseSuccess(position, response.state);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulls the injected references after the base teardown; mPage is left as it is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
