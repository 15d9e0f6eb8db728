/*
 * Searches courses for the trade fragment: listCourse packs its six filter arguments into
 * SearchCourseParams, wraps that in a RequestBody and posts it to the course service's
 * searchCourse. The result comes back as an Observable composed with the shared
 * DefaultTransformer, while Gson and Application arrive by field injection and are cleared on
 * destroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TradeFragmentModel extends BaseModel implements TradeFragmentContract.Model {
    /**
     * Set after the constructor by the members injector, so it is null during construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TradeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Does no checks on its arguments; for example, page 1, pageSize 10, categoryId 3 are
     * forwarded exactly as given.
     */
    @Override
    public Observable<HomeCourseBean> listCourse(int page, int pageSize, int categoryId,
                                                 String city, String type, String isDesc) {
        // The arguments go to SearchCourseParams in the same order as this method's parameters, so
        // reordering either side would shift values into the wrong fields.
        RequestBody requestBody = new RequestBody(new SearchCourseParams
                (page,pageSize,categoryId,city,type,isDesc));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .searchCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
