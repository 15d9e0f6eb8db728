/*
 * Pages through the user's coupons of one type, 20 per request, and reports each page to the view.
 * listCoupon sends the page size, page number and type through the model and ties the request to
 * the view's lifecycle. It hides the loading indicator once the stream ends, then routes the
 * response to the success or failure callback. mStart holds the page number between calls and is
 * reset whenever isFirst is true.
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
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    /**
     * Starts at 1, so even a first call with isFirst false asks for page 1.
     */
    private int mStart = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    //标记--可用
    public static final int FLAG_ENABLE = 1;
    //标记--已使用
    public static final int FLAG_USED = 2;
    //标记--失效
    public static final int FLAG_EXPIRED = 3;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * type is passed through to the model unchanged alongside the paging values.
     */
    public void listCoupon(final boolean isFirst, int type) {
        if (isFirst)
            mStart = 1;

        // The argument order here is size, page, type, which differs from the course-list model,
        // where the page comes before the size.
        mModel.listCoupon(20, mStart, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CouponResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CouponResponse couponResponse) {
                        // Skips the view if it has been cleared before the response arrives.
                        if (mRootView != null) {
                            mRootView.onCouponSucc(isFirst, couponResponse.list, couponResponse);
                            // Only a full page of 20 advances the counter. A shorter or empty page
                            // tells the view there is nothing more to load. For example, 20
                            // coupons on page 1 set mStart to 2; then 5 coupons on page 2 end
                            // paging with mStart still at 2.
                            if (!couponResponse.list.isEmpty() && couponResponse.list.size() >= 20) {
                                mStart++;
                            } else {
                                mRootView.onCouponComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        // isFirst is passed along so the view can tell a failed first load from a
                        // failed load of a later page.
                        mRootView.onCouponFail(isFirst, t.message());
                    }
                });

    }
}
