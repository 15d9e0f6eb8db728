/*
 * Sends a new answer, or an edit of an existing one, for a question, with the attached links
 * turned into JSON text, and tells the screen when the server accepts it. Both public methods
 * build their request through the model and hand it to one shared submit path. That way loading,
 * lifecycle binding and result handling are the same for both. The screen gets either
 * answerSuccess or a message, and the presenter keeps nothing between calls.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SRQAAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 回答/编辑回答. The attached links travel as a JSON array in the answer's event data, the form
 * the question detail parses back into tagList.
 */
@ActivityScope
public class SRQAAnswerPresenter extends BasePresenter<SRQAAnswerContract.Model, SRQAAnswerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SRQAAnswerPresenter(SRQAAnswerContract.Model model, SRQAAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 回答问题
     */
    public void answer(String content, String questionId, List<LinkBean> links) {
        // fastjson turns an empty list into "[]". The edit path serialises the same way, so both
        // requests carry the links in the same form.
        submit(mModel.answer(content, questionId, JSON.toJSONString(links)));
    }

    /**
     * 编辑回答
     */
    public void editAnswerContent(String answerId, String content, String questionId, List<LinkBean> links) {
        submit(mModel.editAnswerContent(answerId, content, questionId, JSON.toJSONString(links)));
    }

    /**
     * Takes a request the model has already built. Because subscribeOn(mainThread) sits below
     * doOnSubscribe, showLoading runs on the main thread. doAfterTerminate makes hideLoading
     * follow success and error alike.
     */
    private void submit(Observable<BaseResponse> request) {
        // Loading stays up until the request ends, so the answer cannot be sent twice.
        request.doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.answerSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure only the message is shown and answerSuccess is not called.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
