/*
 * Loads the details of one order by id through the model and passes either the result or the
 * failure message to the view, with the request bound to the view's lifecycle. The other
 * dependencies are stored at construction and cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the stored references are then cleared so the presenter no
        // longer holds them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryPayFinishOrderDetail(String orderId) {
        // No loading indicator is shown; the view learns the outcome only through onLoadSucc or
        // onLoadFail.
        mModel.queryPayFinishOrderDetail(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderListResponse.ListBean>(mErrorHandler) {
                    @Override
                    public void onNext(OrderListResponse.ListBean bean) {
                        mRootView.onLoadSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        // Only the message text reaches the view, not the exception itself.
                        mRootView.onLoadFail(rx.message());
                    }
                });
    }

}
