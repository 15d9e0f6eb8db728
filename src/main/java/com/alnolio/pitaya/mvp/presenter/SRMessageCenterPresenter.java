/*
 * Loads the message center list page by page, plus the user's permissions, and forwards results or
 * error text to the view. On refresh, getAllMessage resets mPage to 1, asks for PAGE_SIZE items of
 * that page and advances mPage on success. A successful refresh then calls updateMsgStatus, whose
 * outcome does not reach the view. getUserPermission is a separate request, and a failure there is
 * shown as a message.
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
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.contract.SRMessageCenterContract;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息中心: the paged messages (20 a page from page 1) and the user's permissions. Once the
 * first page has arrived the messages are marked as read.
 */
@ActivityScope
public class SRMessageCenterPresenter extends BasePresenter<SRMessageCenterContract.Model, SRMessageCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private static final int PAGE_SIZE = 20;

    /**
     * Page that the next getAllMessage call asks for; it is advanced only on success.
     */
    private int mPage = 1;

    @Inject
    public SRMessageCenterPresenter(SRMessageCenterContract.Model model, SRMessageCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getAllMessage(boolean isRefresh) {
        // Load-more keeps the current page, so after a successful refresh it asks for page 2.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.getAllMessage(PAGE_SIZE, mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MessageCenterResult>(mErrorHandler) {
                    @Override
                    public void onNext(MessageCenterResult result) {
                        // Advanced before the view is called. A failure leaves mPage unchanged, so
                        // a retry repeats the same page.
                        mPage++;
                        mRootView.onSucc(isRefresh, result);
                        // Marking as read happens only after a first page has arrived, so a failed
                        // refresh marks nothing and load-more never marks.
                        if (isRefresh) {
                            updateMsgStatus();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * Both callbacks are empty, so neither screen state nor paging depends on whether the marking
     * succeeds.
     */
    private void updateMsgStatus() {
        mModel.updateMsgStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    public void getUserPermission() {
        mModel.getUserPermission()
                .compose(RxLifecycleUtils.<List<PermissionResult>>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<PermissionResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PermissionResult> results) {
                        mRootView.getUserPermissionSuccess(results);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure only the message is shown, and getUserPermissionSuccess is
                        // not called.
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
