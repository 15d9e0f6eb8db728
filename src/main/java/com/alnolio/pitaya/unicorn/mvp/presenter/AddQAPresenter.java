/*
 * Submits a new question and loads the question types through the model's Rx streams, and reports
 * each outcome to the view. Both requests share one pipeline. Loading is shown on subscribe, the
 * stream is tied to the view's lifecycle, loading is hidden once the stream terminates, and the
 * result goes either to a success callback or, as a ResponseException message, to a failure
 * callback. onDestroy drops the injected helpers after the base teardown.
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
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddQAPresenter extends BasePresenter<AddQAContract.Model, AddQAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddQAPresenter(AddQAContract.Model model, AddQAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The question and labels go to the model unchanged; any format or validation rule lives
     * there, not here.
     */
    public void createQuestion(String question, String labels) {
        // doOnSubscribe shows the loading state before the request starts. doAfterTerminate hides
        // it after either success or error completes the stream.
        mModel.createQuestion(question, labels).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.createQuestionFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.createQuestionSuccess(response);
                    }
                });
    }

    /**
     * Same pipeline as createQuestion, but it loads the question types, delivered as a single
     * QATypeResult.
     */
    public void questionTypes() {
        mModel.questionTypes().doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QATypeResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTypeFail(e.message());
                    }

                    @Override
                    public void onNext(QATypeResult qaTypeResult) {
                        mRootView.getTypeSuccess(qaTypeResult);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the destroyed presenter no longer holds the
        // application or the helpers. A request started after this would hand a null error handler
        // to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
