/*
 * Drives the screen of one self-built-course comment: listCommentDetail loads the comment with its
 * replies, praise likes it, addComment posts a reply and deleteComment removes one. Each call goes
 * through the model, is bound to the view's lifecycle and reports back to the view. Three of the
 * four failures also pass e.code(), so the view can act on the code as well as the message. The
 * caller's own arguments (isRefresh, praiseType, isReply, position) are carried through the
 * callbacks and handed back unchanged. This lets the view match each answer to the action that
 * caused it.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentParms;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 评论详情: one comment with its replies; liking it, replying to it or to one of its replies,
 * and deleting a reply (or, with position -1, the comment itself).
 */
@ActivityScope
public class PlatformCommentDetailPresenter extends BasePresenter<PlatformCommentDetailContract.Model, PlatformCommentDetailContract.View> {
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
    public PlatformCommentDetailPresenter(PlatformCommentDetailContract.Model model, PlatformCommentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh takes no part in building the request. It only tells the view whether the result
     * replaces or follows what it already shows, on success and on failure alike.
     */
    public void listCommentDetail(String commentId, boolean isRefresh) {
        mModel.listCommentDetail(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(isRefresh, e.message(), e.code());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.onListSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * @param praiseType handed back with the answer's state (0 liked, 1 the comment is gone)
     */
    public void praise(String commentId, int praiseType) {
        // Only commentId is sent. For example, praise("c1", 2) with an answer whose state is 0
        // calls praiseSuccess(2, 0).
        mModel.praise(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.praiseFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.praiseSuccess(praiseType, response.state);
                    }
                });
    }

    /**
     * 回复评论
     *
     * @param commentId  the comment replied under
     * @param toMemberId 被回复人, null when replying to the comment itself
     * @param replyId    被回复的回复, null when replying to the comment itself
     * @param isReply    whether this answers a reply; handed back on success
     */
    public void addComment(String courseId, String commentId, String content, String toMemberId,
                           String replyId, boolean isReply) {
        // The type sent is always PlatformCommentParms.TYPE_COURSE_MYSELF, whatever the caller
        // passes. The loading dialog covers the request from subscription until it succeeds or
        // fails.
        mModel.addComment(courseId, commentId, PlatformCommentParms.TYPE_COURSE_MYSELF, content, toMemberId, replyId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.onAddCommentSuccess(response.state, isReply);
                    }
                });
    }

    /**
     * @param position the reply's row, or -1 for the comment itself
     */
    public void deleteComment(String commentId, int position) {
        // The same model call serves both a reply and the comment itself; the view learns which
        // from the position handed back. A failure reports only the message, with no code.
        mModel.deleteComment(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.deleteFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.deleteSuccess(position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references once the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
