/*
 * Loads a page of coupons of a given type for its screen contract. The paging values and coupon
 * type are wrapped in CouponParams and a RequestBody, posted through IMineService, and returned as
 * an Observable after DefaultTransformer.io_main(). Gson and Application are constructor-injected
 * and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.api.params.CouponParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<CouponResponse> listCoupon(int pageNo, int pageSize, int couponType) {
        // All three values go into one params object, so the server receives the paging and the
        // type filter in a single body rather than as separate arguments.
        CouponParams params = new CouponParams(pageSize, pageNo, couponType);
        RequestBody<CouponParams> requestBody = new RequestBody<>(params);
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listCoupon(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
