/*
 * Loads orders from queryPayFinishOrder page by page and reports each page, or a failure, to the
 * view. mStart is the page number sent with the next request. A first load resets it to 1 and a
 * full page of 20 moves it forward, while a shorter page tells the view that nothing more remains.
 * Calls are not queued, so a later call should wait until the previous response has arrived.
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
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayFinishPresenter extends BasePresenter<PayFinishContract.Model, PayFinishContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * mStart starts at 0, so a call with isFirst false before any first load asks for page 0.
     */
    private int mStart;

    @Inject
    public PayFinishPresenter(PayFinishContract.Model model, PayFinishContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 查询已支付的订单
     */
    public void listPayFinishOrder(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.queryPayFinishOrder(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(final OrderListResponse response) {
                        mRootView.onLoadSucc(isFirst, response);
                        // Example: a first load gets 20 orders, so mStart becomes 2. The next load
                        // requests page 2, gets 7, and onLoadComplete fires with mStart left at 2.
                        // An empty list counts as a short page too.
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
