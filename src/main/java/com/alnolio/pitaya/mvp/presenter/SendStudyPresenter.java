/*
 * Sends two requests through the model: one fetches the full distribution result and one cancels a
 * single SendStudyResult. Both show the loading indicator when subscribed, hide it when the stream
 * ends, and are bound to the view's lifecycle. The four collaborators are field-injected after
 * construction and cleared in onDestroy. No state is kept between calls.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SendStudyContract;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SendStudyPresenter extends BasePresenter<SendStudyContract.Model, SendStudyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public SendStudyPresenter(SendStudyContract.Model model, SendStudyContract.View rootView) {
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
     * isFirstLoadData is not used for the request. It is handed back with the result to
     * newTrainDispatchSuccess. doOnTerminate hides loading on both completion and error. On
     * failure, the error message goes to newTrainDispatchFail.
     */
    public void newTrainDispatch(boolean isFirstLoadData) {
        mModel.newTrainDispatch()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<SendStudyAllResult>(mErrorHandler){

                    @Override
                    public void onNext(SendStudyAllResult sendStudyAllResult) {
                        mRootView.newTrainDispatchSuccess(sendStudyAllResult,isFirstLoadData);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.newTrainDispatchFail(e.message());
                    }
                });
    }

    /**
     * childPosition and parentPosition are not sent to the model. They come back unchanged with
     * the response in cancelDistributeSuccess, which links the result to the item the caller
     * named. On failure the error goes only to the general showMessage, and the positions are not
     * reported.
     */
    public void cancelDistribute(SendStudyResult sendStudyResult,int childPosition,int parentPosition) {
        mModel.cancelDistribute(sendStudyResult)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.cancelDistributeSuccess(response,childPosition,parentPosition);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }
}
