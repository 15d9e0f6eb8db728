/*
 * Loads promoted courses and their categories for a fragment-scoped screen. It gets the
 * ICourseService Retrofit service from the inherited repository manager. getPromoteCourse wraps
 * its arguments in WeekListParams inside a RequestBody, while getPromoteCategory sends no body.
 * Both calls return the service Observable after composing it with DefaultTransformer.io_main().
 * onDestroy clears the two injected fields after the base teardown.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;
import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.params.WeekListParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PromoteCourseModel extends BaseModel implements PromoteCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager comes through this constructor, while mGson and mApplication are set
     * by field injection after construction.
     */
    @Inject
    public PromoteCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PromoteCourseBean> getPromoteCourse(String categoryId, int orderType, int pageIndex) {
        // The first WeekListParams argument is always 0; only the category id, order type and page
        // index come from the caller.
        RequestBody body = new RequestBody(new WeekListParams(0, categoryId, orderType, pageIndex));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getPromoteCourse(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SRCategoryResult> getPromoteCategory() {
        // Takes no parameters and sends no request body; the service call alone selects the data.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getPromoteCategory()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The injected fields are cleared only after super.onDestroy() returns, so any later use
        // of them on this instance sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
