/*
 * Supplies the data for the screen that implements DownloadingContract. It has two requests: a
 * news list built from a type and an offset, and a system variable looked up by key. Both obtain
 * their Retrofit service through the repository manager inherited from BaseModel and compose
 * DefaultTransformer.io_main() onto the returned Observable. The injected Gson and Application are
 * not read by these methods and are released in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.DownloadingContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DownloadingModel extends BaseModel implements DownloadingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Gson and Application are assigned only after this constructor finishes, so they must not be
     * used here.
     */
    @Inject
    public DownloadingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields lets the injected instances be released after the model is
        // destroyed.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<SpecialColumnBean> getNewsList(int offset, int type) {
        // The arguments are swapped into BaseParams as type then offset. For example,
        // getNewsList(40, 2) builds BaseParams(2, 40).
        RequestBody requestBody = new RequestBody(new BaseParams(type, offset));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class).getNewsList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // The key is forwarded without a null or empty check.
        return  mRepositoryManager.obtainRetrofitService(IMineService.class).getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }


}
