/*
 * Fetches three kinds of data for the SRIndexContract model from SRService: short-cut info for a
 * given type, a second banner set, and the company status. Each method gets the service from the
 * inherited repository manager and composes the returned Observable with
 * DefaultTransformer.io_main(). Only onGetBanner sends a request body; the other two calls take no
 * arguments.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.BannerResult;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.api.params.ShortCutInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRIndexContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SRIndexModel extends BaseModel implements SRIndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls getShortCutInfo: the type string goes into ShortCutInfoParams, then into the app's
     * RequestBody, and the stream emits a HomeCourseBean.
     */
    @Override
    public Observable<HomeCourseBean> onGetBanner(String type) {
        RequestBody body = new RequestBody(new ShortCutInfoParams(type));
        return mRepositoryManager.obtainRetrofitService(SRService.class).getShortCutInfo(body).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BannerResult> getSecondBanner() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).getSecondBanner().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CompanyResponse> queryCompanyStatus() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).queryCompanyStatus().compose(DefaultTransformer.io_main());
    }

    /**
     * After the base teardown, nulls both injected fields; any later read of mGson or mApplication
     * finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
