/*
 * Model that creates payment orders through AchievementService. One method requests a WeChat-style
 * order from four strings, and the other records a successful payment from a params object. Both
 * return the service Observable with DefaultTransformer.io_main() composed on. Gson and
 * Application are injected into fields after construction, and onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;
import com.alnolio.pitaya.mvp.model.api.params.CreatePaySuccOrderParams;
import com.alnolio.pitaya.mvp.model.api.service.AchievementService;
import com.alnolio.pitaya.mvp.model.bean.CreatePaySuccOrderBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseOrderPayBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@dagger.Module
public class ReserveDetailsModel extends BaseModel implements ReserveDetailsContract.Model {
    /**
     * Package-private so ReserveDetailsModel_MembersInjector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReserveDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All four strings go positionally, in the same order, to onCreateWxOrder, with no RequestBody
     * wrapper and no null checks here.
     */
    @Override
    public Observable<CourseOrderPayBean> onCourseOrderWxPay(String orderNo, String microClassInstrution, String tradeType, String openid) {
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .onCreateWxOrder(orderNo, microClassInstrution, tradeType, openid)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The caller builds the params object, and it is passed through unchanged and unwrapped.
     */
    @Override
    public Observable<CreatePaySuccOrderBean> createPaySuccOrder(CreatePaySuccOrderParams params) {
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .createPaySuccOrder(params)
                .compose(DefaultTransformer.io_main());
    }
}
