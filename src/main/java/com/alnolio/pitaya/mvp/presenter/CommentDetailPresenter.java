/*
 * Drives a comment detail screen: it fetches a comment with its replies, posts a like or a reply,
 * and deletes a reply, reporting each outcome to the view. Unlike the field-injected presenters,
 * it takes the error handler, application, image loader and app manager through its constructor
 * and keeps them in private fields. onDestroy clears those fields after the base class teardown.
 * review and deleteComment share one pipeline: show loading on subscribe, subscribe on the main
 * thread, bind to the view lifecycle, and hide loading on termination.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.Model, CommentDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommentDetailPresenter(CommentDetailContract.Model model, CommentDetailContract.View rootView
            , RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * 得到所有评论
     *
     * @param commentId
     */
    public void getAllComment(String commentId) {
        // No loading indicator is shown here; the view only gets the result or the failure
        // message.
        mModel.getAllComment(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailBean commentDetailBean) {
                        mRootView.CommentDetailSuccess(commentDetailBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.CommentDetailFail(e.message());
                    }
                });
    }

    public void review(String syId,String topicId,String comment,String parentId,int praiseFrom,int position){
        // Placing subscribeOn after doOnSubscribe makes the subscription, and so showLoading, run
        // on the main thread. doOnTerminate fires on onComplete or onError, not when the lifecycle
        // binding disposes the stream.
        mModel.review(syId,topicId,comment,parentId,praiseFrom)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                       // Success is routed by praiseFrom: 1 means a like, and any other value
                       // means a reply whose new id is passed to the view.
                       if (praiseFrom==1) {//点赞
                           mRootView.praiseSuccess();
                       }else{
                           mRootView.commentSuccess(reviewBean.id);//回复
                       }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure is routed by the comment text instead: a null or empty comment
                        // counts as a like. So praiseFrom 2 with an empty comment reports
                        // commentSuccess on success but praiseFail on failure.
                        if (TextUtils.isEmpty(comment)) {
                            mRootView.praiseFail(e.message());
                        } else {
                            mRootView.commentFail(e.message());
                        }
                    }
                });
    }

    /**
     * 删除评论回复
     * @param commentId
     */
    public void deleteComment(String commentId,int position) {
        // Uses the same loading and lifecycle chain as review. On success the view gets back the
        // position the caller passed in, unchanged, and a failure only shows the message.
        mModel.deleteComment(commentId).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

}
