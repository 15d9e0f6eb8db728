/*
 * Drives an answer-detail screen. It loads paged comments on an answer, sends a praise, posts a
 * comment, and deletes a Q&A item or an answer, forwarding each result to the view. Every method
 * takes an Observable from the model and binds it to the view's lifecycle through
 * RxLifecycleUtils. It then subscribes with a CloudSubscriber whose onFailure gets a
 * ResponseException and whose onNext gets the parsed response. Write calls show a loading
 * indicator when the subscription starts and hide it when the stream terminates. The only mutable
 * state is mPage, the next comment page to request.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QAAnswerDetailPresenter extends BasePresenter<QAAnswerDetailContract.Model, QAAnswerDetailContract.View> {
    /**
     * These four fields are set after the constructor runs, by the members injector or the
     * factory, which is why they are package-visible rather than private; onDestroy nulls them
     * again.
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
    public QAAnswerDetailPresenter(QAAnswerDetailContract.Model model, QAAnswerDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取答案留言列表
     *
     * @param isRefresh 是否刷新
     */
    public void queryQuestionComment(final boolean isRefresh, String answerId, String userId, String commentId) {
        // A refresh restarts at page 1, while a load-more reuses mPage as left by the last
        // success. For example, a refresh asks for page 1 and moves mPage to 2, then the next
        // load-more asks for page 2 and moves it to 3.
        if (isRefresh) mPage = 1;
        mModel.queryQuestionComment(mPage, answerId, userId, commentId, 1)

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QueryAnswerBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure leaves mPage unchanged, so the next load-more asks for the
                        // same page again.
                        mRootView.onListMicroCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QueryAnswerBean answerBean) {
                        // Advanced before the view is notified and only on success, so the view
                        // sees the counter already pointing at the following page.
                        mPage++;
                        mRootView.onListMicroCourseSuccess(isRefresh, answerBean);
                    }
                });
    }

    /**
     * 点赞
     */
    public void parise(String id, String userId, int position) {
        // The position is not sent to the server; it is only echoed back to the view so the
        // callback can address the same list row.
        mModel.parise(id, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("点赞失败" + e.message());
                        mRootView.showMessage("点赞失败");
                        // Besides the generic toast, the view gets the row position so it can act
                        // on that row after a failed praise.
                        mRootView.praiseFail(position);
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse b) {
                        // This view contract takes the position first and then the state from the
                        // response.
                        mRootView.praiseSuccess(position, b.state);
                    }
                });
    }

    /**
     * 添加答案留言
     *
     * @param answerId 答案id
     * @param content  答案留言内容
     */
    public void createQuestionComment(String questionId,String answerId, String content, String touserName,String touserId) {
        // doOnSubscribe sits before the lifecycle binding so showLoading fires as soon as the
        // request is subscribed. doOnTerminate fires on completion or error but not when the
        // lifecycle binding disposes the stream.
        mModel.createQuestionComment(questionId, answerId, content, touserName, touserId)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {

                        // Only the state field of the response reaches the view, not the whole
                        // response.
                        mRootView.createQuestionCommentSuccess(response.state);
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
        // Runs after the base cleanup. A request started after this point would hand a null error
        // handler to CloudSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void delQA(String courseId) {
        // The id is passed to the model unchanged, and the whole BaseResponse goes to the view on
        // success.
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

    /**
     * 删除答案
     *
     * @param answerId 答案id
     */
    public void delQAAnswer(String answerId, int position) {
        mModel.delQAAnswer(answerId)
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
                        // The position is echoed only on success; a failure shows the server
                        // message and does not tell the view which row was involved.
                        mRootView.delQAAnswerSuccess(response, position);
                    }
                });
    }

}
