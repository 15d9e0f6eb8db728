/*
 * Loads orders from queryPayWaitOrder in pages of 20 and passes each page, or the failure message,
 * to the view along with the isFirst flag. The page number lives in mStart, which persists between
 * calls. A first load resets mStart to 1, only a full page advances it, and a short or empty page
 * triggers onLoadComplete.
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
import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayWaitPresenter extends BasePresenter<PayWaitContract.Model, PayWaitContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * mStart defaults to 0 until the first call with isFirst true sets it to 1.
     */
    private int mStart;

    @Inject
    public PayWaitPresenter(PayWaitContract.Model model, PayWaitContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 查询用户订单
     */
    public void listPayWaitOrder(final boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.queryPayWaitOrder(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(final OrderListResponse response) {
                        mRootView.onLoadSucc(isFirst, response);
                        // Example: three pages of 20 take mStart from 1 to 4. A fourth reply of 0
                        // orders leaves mStart at 4 and ends loading.
                        if (response.getList().isEmpty() || response.getList().size() < 20) {
                            mRootView.onLoadComplete();
                        } else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.onLoadFail(isFirst, t.message());
                    }
                });
    }

}
