/*
 * Supplies the coupon course list for its screen contract by posting a paged request to
 * IMineService and returning the resulting Observable after DefaultTransformer.io_main(). Gson and
 * Application come in through the constructor and are released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.api.params.CouponCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CouponCourseListModel extends BaseModel implements CouponCourseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CouponCourseListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; the two references are cleared afterwards so the destroyed
        // model holds neither of them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CouponCourseListBean> listCouponCourse(String couponId, int pageNo, int pageSize) {
        // The coupon id and the paging pair travel together in one CouponCourseParams body, for
        // example coupon "c1" with page 2 and size 10.
        RequestBody<CouponCourseParams> body = new RequestBody<>(new CouponCourseParams(couponId, pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listCouponCourse(body)
                .compose(DefaultTransformer.io_main());
    }

}
