/*
 * Drives a comment detail screen: it loads all comments of a course, praises or replies to a
 * comment, and deletes a comment. The load and review calls pick one of two backends by
 * isSytCourse. Ordinary courses use getAllComment and review; the other kind use getAllSytComment
 * and reviewSyt. Both kinds report to the same view callbacks. Every request is tied to the view's
 * lifecycle, and the ordinary review path and deleteComment also show a loading indicator while in
 * flight. The presenter keeps no comment data itself, so any list change happens in the view in
 * response to the callbacks.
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
import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseCommentDetailPresenter extends BasePresenter<CourseCommentDetailContract.Model, CourseCommentDetailContract.View> {
    /**
     * Injected collaborators that onDestroy sets to null once the presenter is finished.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CourseCommentDetailPresenter(CourseCommentDetailContract.Model model, CourseCommentDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取所有评论
     */
    public void getAllComment(String courseId, boolean isSytCourse) {
        // With isSytCourse false, the ordinary comment endpoint is used; otherwise the work goes
        // to getAllSytComment. Either way the result ends in CommentDetailSuccess or
        // CommentDetailFail.
        if (!isSytCourse) {
            mModel.getAllComment(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                        @Override
                        public void onNext(CommentDetailBean commentDetailBean) {
                            mRootView.CommentDetailSuccess(commentDetailBean);
                        }

                        @Override
                        public void onFailure(ResponseException t) {
                            mRootView.CommentDetailFail(t.message());
                        }
                    });
        } else{
            //获取所有商业评论
            getAllSytComment(courseId);
        }
    }


    /**
     *  获取所有商业评论
     */
    public void getAllSytComment(String courseId) {
        // Public, so it can also be called directly without the isSytCourse switch. It yields the
        // same CommentDetailBean type and the same view callbacks as the ordinary path.
        mModel.getAllSytComment(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailBean commentDetailBean) {
                        mRootView.CommentDetailSuccess(commentDetailBean);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.CommentDetailFail(t.message());
                    }
                });
    }



    /**
     * 点赞/评论
     *
     * @param commentId 点赞的评论id
     * @param content   评论的内容
     * @param userId    评论的用户id
     * @param approved  是否点赞（0不点赞/1点赞）
     */
    public void review(String commentId, String replyId, String content, String userId, int approved, int index, boolean isSytCourse) {
       // The same arguments go to review or reviewSyt depending on isSytCourse. Only the first
       // path wraps the request in showLoading and hideLoading.
       if(!isSytCourse) {
           // subscribeOn(mainThread) sits after doOnSubscribe, so the subscription, and with it
           // showLoading, runs on the Android main thread. doOnTerminate then hides the indicator
           // after success or error.
           mModel.review(commentId, replyId, content, userId, approved).doOnSubscribe(disposable -> {
               mRootView.showLoading();
           }).subscribeOn(AndroidSchedulers.mainThread())
                   .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                   .doOnTerminate(() -> {
                       mRootView.hideLoading();
                   })
                   .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                       @Override
                       public void onNext(ReviewBean reviewBean) {
                           // Success is routed by approved. A value of 1 counts as a praise, and
                           // any other value, such as 0, counts as a posted comment.
                           if (approved == 1) {
                               mRootView.praiseSuccess();
                           } else {
                               mRootView.commentSuccess();
                           }
                       }

                       @Override
                       public void onFailure(ResponseException t) {
                           // Failure is routed by content instead: null or empty text reports a
                           // praise failure, and any text reports a comment failure.
                           if (TextUtils.isEmpty(content)) {
                               mRootView.praiseFail(t.message());
                           } else {
                               mRootView.commentFail(t.message());
                           }
                       }
                   });
       } else {
           // The alternate backend returns PlatformCourseCommentResponse. Its success and failure
           // routing matches the ordinary path, but no loading indicator is shown.
           mModel.reviewSyt(commentId, replyId, content, userId, approved)
                   .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                   .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                       @Override
                       public void onNext(PlatformCourseCommentResponse platformCourseCommentResponse) {
                           // Uses the same approved test as the ordinary path: 1 means praise,
                           // anything else means comment.
                           if (approved == 1) {
                               mRootView.praiseSuccess();
                           } else {
                               mRootView.commentSuccess();
                           }
                       }

                       @Override
                       public void onFailure(ResponseException t) {
                           // Uses the same content test as the ordinary path to choose between the
                           // praise and comment failure callbacks.
                           if (TextUtils.isEmpty(content)) {
                               mRootView.praiseFail(t.message());
                           } else {
                               mRootView.commentFail(t.message());
                           }
                       }
                   });
       }

    }

    /**
     * position is not sent to the server. It is only handed back in deleteSuccess, so the view
     * knows which item the success refers to.
     */
    public void deleteComment(String commentId, int position) {
        // Uses the same loading pattern as review: the indicator is shown on subscribe on the main
        // thread and hidden when the request ends either way.
        mModel.deleteComment(commentId).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mRootView.deleteSuccess(position);
            }

            @Override
            public void onFailure(ResponseException t) {
                // A failed delete reaches the view only as a general message, not through a
                // delete-specific callback.
                mRootView.showMessage(t.message());
            }
        });
    }

  }
