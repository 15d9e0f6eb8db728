/*
 * Fetches the unread message counts from the model for the message center screen and passes either
 * the result or the error text to the view. The request is disposed with the view's lifecycle, and
 * onDestroy then drops the injected references.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息中心: the unread counts of each kind of message.
 */
@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {

    /**
     * Handed to the CloudSubscriber in getUnReadNum; the other three are set in the constructor
     * and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and rootView as mModel and mRootView, which getUnReadNum
        // reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 未读消息数
     */
    public void getUnReadNum() {
        // Each call starts a fresh request and calls are not merged, so two quick calls deliver
        // two results to the view.
        mModel.getUnReadNum()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnreadNumBean bean) {
                        mRootView.getUnreadNumSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text is passed on, not the exception.
                        mRootView.getUnreadNumFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the four fields are cleared so this
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
