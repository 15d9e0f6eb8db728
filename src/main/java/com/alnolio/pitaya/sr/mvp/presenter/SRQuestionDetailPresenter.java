/*
 * Presents a question detail screen within one activity scope. Each public method asks the model
 * for an Observable, binds it to the view's lifecycle through RxLifecycleUtils, hides loading when
 * the request terminates and passes results to the view. listQuestion fetches the detail and
 * forwards only its giftName, and removeQuiz deletes by id and reports success or the error
 * message. The four injected fields are nulled in onDestroy, so neither method may run after that,
 * since each subscriber is built with mErrorHandler.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SRQuestionDetailPresenter extends BasePresenter<SRQuestionDetailContract.Model, SRQuestionDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application    mApplication;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    AppManager     mAppManager;

    @Inject
    public SRQuestionDetailPresenter(SRQuestionDetailContract.Model model, SRQuestionDetailContract.View rootView) {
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
     * column controls only whether showLoading runs on subscribe, while hideLoading runs on
     * termination either way; with column false the call still ends in hideLoading.
     */
    public void listQuestion(boolean column, String id) {

        mModel.queryQuizDetial(1, id)
                .doOnSubscribe(disposable -> {
                    if (column) {
                        mRootView.showLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QADetailResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QADetailResponse response) {
                        // Only the giftName field of the response reaches the view.
                        mRootView.onSuccess(response.giftName);
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });

    }


    public void removeQuiz(String id) {
        // Loading is always shown for a delete and is hidden when the request completes or fails.
        mModel.removeQuiz(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.removeSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure the view receives the ResponseException's message text, not
                        // the exception itself.
                        mRootView.showMessage(e.message());
                    }
                });
    }
}
