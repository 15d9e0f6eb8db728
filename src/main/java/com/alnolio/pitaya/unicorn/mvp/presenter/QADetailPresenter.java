/*
 * Drives a question-detail screen. It loads paged comments on a question, sends a praise, toggles
 * collect and recommend, posts a comment, and deletes a Q&A item, reporting each outcome to the
 * view. Every request comes from the model as an Observable and is bound to the view's lifecycle
 * with RxLifecycleUtils. It is then consumed by a CloudSubscriber that splits server errors into
 * onFailure and data into onNext. Comment and delete requests show loading on subscribe and hide
 * it on termination. mPage is the only mutable state and holds the next comment page to fetch.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QADetailPresenter extends BasePresenter<QADetailContract.Model, QADetailContract.View> {
    /**
     * Filled after construction by the factory or members injector, hence package-visible; cleared
     * in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    //当前页码
    private int mPage = 1;

    @Inject
    public QADetailPresenter(QADetailContract.Model model, QADetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取问题留言列表
     *
     * @param isRefresh 是否刷新
     */
    public void queryQuestionComment(final boolean isRefresh, String questionId) {
        // Refresh resets paging to page 1; otherwise the page left by the last success is
        // requested. Example: a refresh fetches page 1 and leaves mPage at 2, then a load-more
        // fetches 2 and leaves 3.
        if (isRefresh) mPage = 1;
        mModel.queryQuestionComment(mPage, questionId, 0)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QueryQuestionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is untouched on failure, so a retry asks for the same page.
                        mRootView.onListMicroCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QueryQuestionBean b) {
                        // Incremented only after a successful page, before the view is told.
                        mPage++;
                        mRootView.onListMicroCourseSuccess(isRefresh, b);
                    }
                });
    }

    /**
     * 点赞
     *
     * @param questionId 问题id
     */
    public void parise(String questionId, int position) {
        // Only the question id goes to the server; the position is kept by the callbacks so the
        // view can update the matching row.
        mModel.parise(questionId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("点赞失败" + e.message());
                        mRootView.showMessage("点赞失败");
                        // On failure the view gets a fixed toast and the position, not the server
                        // message.
                        mRootView.praiseFail(position);
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse b) {
                        // In this view contract the state comes first and the position second.
                        mRootView.praiseSuccess(b.state, position);
                    }
                });
    }

        /**
         * 问题收藏
         *
         * @param questionId 问题id
         */
        public void questionCollect(String questionId,int position, int state) {
            // The requested state is forwarded to the model as given. A success reports nothing
            // back, and the position reaches the view only through the failure callback.
            mModel.questionCollect(questionId, state)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            Logger.e("收藏失败" + e.message());
                            // Unlike praise, a failed collect shows the server's own message.
                            mRootView.showMessage(e.message());
                            mRootView.questionCollectFail(position);
                        }

                        @Override
                        public void onNext(BaseResponse b) {
                            mRootView.questionCollectSuccess();
                        }
                    });
        }

    /**
     * 问题推荐
     *
     * @param questionId 问题id
     */
    public void questionLike(String questionId,int position, int state) {
        // Same shape as questionCollect: state passes through, success carries no data, and
        // failure returns the position.
        mModel.questionLike(questionId, state)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("推荐失败" + e.message());
                        mRootView.showMessage(e.message());
                        mRootView.questionLikeFail(position);
                    }

                    @Override
                    public void onNext(BaseResponse b) {
                        mRootView.questionLikeSuccess();
                    }
                });
    }

    /**
     * Presenter 在所服务的 Activity 被销毁时会调用 Presenter 的 onDestroy()
     * 此时将 Presenter 置空, 以便被虚拟机回收, 否则内存泄露
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; requests started after this would pass a null error handler
        // to CloudSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 创建问题留言
     *
     * @param questionId 问题id
     * @param content    留言内容
     */
    public void createQuestionComment(String questionId, String content) {
        // Loading is shown on subscribe and hidden on completion or error; the whole BaseResponse
        // is handed to the view on success, not just a state value.
        mModel.createQuestionComment(questionId, content)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {

                        mRootView.createQuestionCommentSuccess(response);
                    }
                });
    }

    public void delQA(String courseId) {
        // The id is sent to the model unchanged; on success the complete BaseResponse is passed to
        // delSuccess, and on failure only the server message is shown.
        mModel.delQA(courseId)

                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse b) {
                        mRootView.delSuccess(b);
                    }
                });
    }
}
