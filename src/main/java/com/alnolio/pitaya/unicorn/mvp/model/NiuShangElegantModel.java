/*
 * Supplies the NiuShang screens with four network calls: a category list, a paged list, a paged
 * list filtered by category, and a report request keyed by a class id. Each method gets the
 * SRService Retrofit interface from the repository manager that BaseModel holds, calls the
 * matching endpoint and applies DefaultTransformer.io_main() before returning the Observable. The
 * Gson and Application fields are set by member injection after the constructor runs, and they are
 * cleared in onDestroy().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NiuShangElegantModel extends BaseModel implements NiuShangElegantContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NiuShangElegantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the two injected fields are then nulled so the model no
        // longer holds the Application or Gson once its owner is torn down.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NiuShangCategoryResponse> niushangListCategory() {
        // The service is looked up through the repository manager on every call instead of being
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangListCategory()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NiuShangBean> niushangList(int currentPage, int pageSize) {
        // currentPage and pageSize are passed through unchanged with no range check here, so the
        // endpoint decides what an out-of-range page returns.
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangList(currentPage,pageSize)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NiuShangBean> niushangListScreen(int currentPage, int pageSize, String categoryId) {
        // Same as niushangList plus categoryId; a null or empty categoryId is not filtered out
        // here.
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangListScreen(currentPage,pageSize,categoryId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> niushangReport(String classId) {
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangReport(classId)
                .compose(DefaultTransformer.io_main());
    }
}
