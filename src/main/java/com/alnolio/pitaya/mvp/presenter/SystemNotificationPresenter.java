/*
 * Loads the system notification list page by page and hands each reply to the view. mStart holds
 * the page number between calls. A call with isFirst true resets it to 1, and each full reply of
 * 20 items moves it forward so the next call fetches the following page. Requests are bound to the
 * view's lifecycle through RxLifecycleUtils, and failures reach the view together with the isFirst
 * flag.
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
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContract.Model, SystemNotificationContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Page number sent with the next request; it stays at the int default 0 until a call passes
     * isFirst true.
     */
    private int mStart;

    @Inject
    public SystemNotificationPresenter(SystemNotificationContract.Model model, SystemNotificationContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取系统消息列表
     */
    public void getSystemMessage(boolean isFirst) {
        // Only a first-page call resets the counter; later calls reuse whatever the last full page
        // left behind.
        if (isFirst) {
            mStart = 1;
        }

        mModel.getSystemMessage(mStart, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemNotificationBean>(mErrorHandler) {

                    @Override
                    public void onNext(SystemNotificationBean bean) {
                        // A reply flagged with hasUnread 1 goes to listUnreadSuccess alone,
                        // leaving mStart unchanged and not signalling the end of the list.
                        if (bean.hasUnread == 1) {
                            mRootView.listUnreadSuccess(bean);
                        } else {
                            mRootView.listSuccess(isFirst, bean);
                            // Example: with mStart 1, a reply of 20 items sets mStart to 2 for the
                            // next call; a reply of 7 items, or none, tells the view everything is
                            // loaded and keeps mStart at 1.
                            if (!bean.getList().isEmpty() && bean.getList().size() >= 20) mStart++;
                            else mRootView.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException responseException) {
                        mRootView.listFail(responseException.message(), isFirst);
                    }
                });
    }
}
