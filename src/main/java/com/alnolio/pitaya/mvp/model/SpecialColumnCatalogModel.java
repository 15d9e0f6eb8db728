/*
 * Backs a catalog screen with two remote reads. One is a paged list from IdeaPlusService, sent as
 * NewsParams inside a RequestBody. The other is a system-variable lookup from IMineService keyed
 * by a category string. Each call obtains its Retrofit service from the repository manager and
 * composes the result with DefaultTransformer.io_main(). Gson and Application are field-injected
 * and released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.api.params.NewsParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SpecialColumnCatalogModel extends BaseModel implements SpecialColumnCatalogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpecialColumnCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<SpecialColumnBean> getStyList(int pageNum, int pageSize, String category) {
        // NewsParams takes pageSize before pageNum, the reverse of this method's parameters. For
        // example, getStyList(2, 10, c) builds NewsParams(10, 2, c), and swapping them here would
        // change which value fills each slot.
        RequestBody body = new RequestBody(new NewsParams(pageSize, pageNum, category));
        IdeaPlusService service = mRepositoryManager.obtainRetrofitService(IdeaPlusService.class);
        return service.getSpecialStyList(body).compose(DefaultTransformer.io_main());
    }

    /**
     * @param category 系统变量key
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String category) {
        // Unlike getStyList, the key goes to the service as a direct argument with no RequestBody
        // wrapper.
        IMineService service = mRepositoryManager.obtainRetrofitService(IMineService.class);
        return service.getSystemVariable(category).compose(DefaultTransformer.io_main());
    }
}
