/*
 * Wraps the payment calls of the mine service: balance lookup, the Wx payment order check, order
 * creation, coupon listing and granting, payment, and finished-order detail. Each method builds
 * its arguments, obtains IMineService from the repository manager and returns the service stream
 * composed with DefaultTransformer.io_main(), so callers only need to subscribe. Most calls wrap a
 * params object in RequestBody. listCoupon and queryPayFinishOrderDetail instead pass their string
 * straight to the service.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.api.params.GaveCouponParms;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CoursePayModel extends BaseModel implements CoursePayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CoursePayModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Drops the Gson and Application references after the base cleanup; none of the request
     * methods here read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments and sends no body; the balance comes entirely from the service response.
     */
    @Override
    public Observable<AccountBalanceResponse> queryBalance() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class).queryBalance()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Sends the order number wrapped in OrderParams, so each call checks exactly one order.
     */
    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNo) {
        RequestBody requestBody = new RequestBody(new OrderParams(orderNo));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).checkWxPaymentOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Builds ReChargeParmsNew from price, remark, a fixed 1 and payType, in that order. That
     * sequence differs from this method's own parameter order, so keep the two aligned when
     * editing.
     */
    @Override
    public Observable<OrderResponse> createPayOrder(String price, String orderNo, String payType, String remark) {
        RequestBody requestBody = new RequestBody(new ReChargeParmsNew(price, remark, 1, payType));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).createPayOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Passes orderPrice to enableCoupon as a plain string rather than inside a RequestBody, so no
     * params object is built here.
     */
    @Override
    public Observable<EnableCoupon> listCoupon(String orderPrice) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class).enableCoupon(orderPrice)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Sends a GaveCouponParms body built with no arguments. The response reuses the EnableCoupon
     * type that listCoupon returns.
     */
    @Override
    public Observable<EnableCoupon> gaveCouponCase() {
        RequestBody requestBody = new RequestBody(new GaveCouponParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class).gaveCouponCase(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Forwards all five arguments to PayParms unchanged. The coupon id list goes through as given,
     * including null or empty, since nothing here inspects it.
     */
    @Override
    public Observable<PrePayInfoBean> pay(String orderNo, List<String> couponIds, String payType, String balance, String useCash) {
        RequestBody requestBody = new RequestBody(new PayParms(orderNo, couponIds, payType, balance, useCash));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).pay(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Like listCoupon, this sends the order number directly rather than in a RequestBody. Its
     * result is typed as OrderListResponse.ListBean.
     */
    @Override
    public Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class).queryPayFinishOrderDetail(orderNo)
                .compose(DefaultTransformer.io_main());
    }







}
