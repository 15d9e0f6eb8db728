/*
 * Loads a comment's detail and its replies, posts likes and replies, and deletes comments for one
 * screen, then reports each outcome back to the View contract. Every request runs through the
 * Model contract and is bound to the view's lifecycle, so it is dropped when the view goes away. A
 * CloudSubscriber wrapping the injected error handler splits results into onNext and onFailure. An
 * isSyt flag picks between two parallel backend calls; both variants report through the same view
 * callbacks. Dagger builds the presenter through its constructor, injects the four fields, and
 * onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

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
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordCommentDetailPresenter extends BasePresenter<RecordCommentDetailContract.Model, RecordCommentDetailContract.View> {

    /**
     * Field-injected after the constructor runs. It is passed into each CloudSubscriber when a
     * request subscribes, so it must be set before any request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RecordCommentDetailPresenter(RecordCommentDetailContract.Model model,RecordCommentDetailContract.View view) {
        super(model,view);
    }

    /**
     * 查询所有留言
     *
     * @param subjectId
     */
    public void getAllComment(String subjectId, boolean isSyt) {

        // isSyt picks the backend. false queries getAllComment here; true delegates to
        // getAllSytComment. Both deliver a CommentDetailBean to the same success and failure
        // callbacks.
        if (!isSyt) {
            mModel.getAllComment(subjectId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                        @Override
                        public void onNext(CommentDetailBean bean) {
                            mRootView.CommentDetailSuccess(bean);
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            // The failure message and code go straight to the view; the presenter
                            // does not retry.
                            mRootView.CommentDetailFail(e.message(), e.code());
                        }
                    });
        } else {
            getAllSytComment(subjectId);
        }

    }

    /**
     * The Syt variant of loading comment details. It is public, so callers can also reach it
     * directly without the flag.
     */
    public void getAllSytComment(String subjectId) {

        mModel.getAllSytComment(subjectId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailBean bean) {
                        mRootView.CommentDetailSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.CommentDetailFail(e.message(), e.code);
                    }
                });
    }


    /**
     * Sends a like or a reply. On success, approved == 1 selects praiseSuccess and any other value
     * selects commentSuccess. On failure, an empty content selects praiseFail and anything else
     * selects commentFail. Example: approved=1 with content "" gives praiseSuccess(state) on
     * success and praiseFail on error. isSencodComment is only passed back through commentSuccess.
     */
    public void review(String userId, String baseCommentId, String content,
                       String replyId, final int approved, final int position, boolean isSyt, boolean isSencodComment) {

        if (!isSyt) {


            // doOnSubscribe shows the loading indicator when the request starts, and doOnTerminate
            // hides it after either completion or error. Only this non-Syt branch toggles the
            // indicator.
            mModel.review(userId, baseCommentId, content, replyId, approved)
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                        @Override
                        public void onNext(ReviewBean bean) {
                            if (approved == 1) {
                                mRootView.praiseSuccess(bean.state);
                            } else {
                                mRootView.commentSuccess(bean.state, isSencodComment);
                            }
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            // TextUtils.isEmpty treats both null and "" as empty, so a null
                            // content also counts as a failed like.
                            if (TextUtils.isEmpty(content)) {
                                mRootView.praiseFail(e.message(), e.code());
                            } else {
                                mRootView.commentFail(e.message(), e.code());
                            }
                        }
                    });
        } else {

            // Syt branch: reviewSyt returns a PlatformCourseCommentResponse instead of a
            // ReviewBean, but both expose a state field that is passed on in the same way.
            mModel.reviewSyt(userId, baseCommentId, content, replyId, approved)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                        @Override
                        public void onNext(PlatformCourseCommentResponse response) {
                            if (approved == 1) {
                                mRootView.praiseSuccess(response.state);
                            } else {
                                mRootView.commentSuccess(response.state, isSencodComment);
                            }
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            if (TextUtils.isEmpty(content)) {
                                mRootView.praiseFail(e.message(), e.code);
                            } else {
                                mRootView.commentFail(e.message(), e.code());
                            }
                        }
                    });
        }

    }


    /**
     * Deletes one comment with the loading indicator shown. The response body is ignored: success
     * only echoes the caller's position so the view can remove that row, and failure just shows
     * the message.
     */
    public void deleteComment(String baseCommentId, final int position) {
        mModel.deleteComment(baseCommentId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * super.onDestroy() runs first. The injected references are then cleared so the presenter no
     * longer holds the application or framework managers once the screen is destroyed.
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
