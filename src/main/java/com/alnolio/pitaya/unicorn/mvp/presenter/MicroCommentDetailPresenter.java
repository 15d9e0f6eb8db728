/*
 * Drives a comment-detail screen by sending four kinds of request through the injected model and
 * reporting each outcome back to the view. Each method subscribes to a model call and binds it to
 * the view's lifecycle. A CloudSubscriber built with the injected error handler then routes a
 * response to a success callback and a ResponseException to a matching failure callback. review,
 * parise and disableByIds show a loading indicator on subscribe and hide it on termination, while
 * listComment does neither. The page counter is the only state kept between calls.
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
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MicroCommentDetailPresenter extends BasePresenter<MicroCommentDetailContract.Model, MicroCommentDetailContract.View> {
    /**
     * Handed to every CloudSubscriber this presenter creates; it is set by injection after the
     * constructor returns, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to request, starting at 1; it advances only when a page arrives, so after a
     * failure the next call asks for the same page again.
     */
    private int mPage = 1;

    @Inject
    public MicroCommentDetailPresenter(MicroCommentDetailContract.Model model, MicroCommentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests page mPage of the comments for the given item, 20 per page. Example: the first call
     * asks for page 1, and once its response arrives the counter is 2, so the next call asks for
     * page 2.
     */
    public void listComment(String microId) {
        mModel.listComment(mPage, 20, microId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(MicroCommentBean response) {
                        // Advanced before the view is notified, so a new listComment started from
                        // inside CommentDetailSuccess already fetches the following page.
                        mPage++;
                        mRootView.CommentDetailSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.CommentDetailFail(e.message(), e.code());
                    }
                });
    }

    /**
     * Posts a comment on the given item; isSencodComment is not sent to the model but handed back
     * unchanged to commentSuccess together with the returned state.
     */
    public void review(String producingId, String content, boolean isSencodComment) {
        mModel.review(producingId, content)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean response) {
                        mRootView.commentSuccess(response.state, isSencodComment);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.commentFail(e.message(), e.code());
                    }
                });
    }

    /**
     * Sends a praise for a comment on behalf of a user; position is captured by the callback only
     * so praiseSuccess can report it back with the returned state.
     */
    public void parise(String commentId, String userId, final int position) {
        mModel.parise(commentId, userId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.praiseFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse BaseResponse) {
                        mRootView.praiseSuccess(position, BaseResponse.state);
                    }
                });
    }

    /**
     * Disables all given ids in one request, but success reports only the single position passed
     * in, whatever the array length; failures go to showMessage with the message only.
     */
    public void disableByIds(String[] ids, final int position) {
        mModel.disableByIds(ids)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse BaseResponse) {
                        mRootView.deleteSuccess(position);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected framework references so the presenter
     * holds none of them once the screen is gone.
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
