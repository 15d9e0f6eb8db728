/*
 * Provides one paginated list request through IDownloadService that returns an AudioDownloadBean
 * Observable composed with DefaultTransformer.io_main(). Gson and Application are field-injected
 * after construction and released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IDownloadService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AudioDownloadMoreModel extends BaseModel implements AudioDownloadMoreContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AudioDownloadMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AudioDownloadBean> getNewsList(int pageNum, int pageSize) {
        // The page size is the first argument of BaseParams and the page number the second, the
        // reverse of this method's parameter order.
        RequestBody requestBody = new RequestBody(new BaseParams(pageSize, pageNum));
        return mRepositoryManager.obtainRetrofitService(IDownloadService.class)
                .getNewsList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both injected fields are null, so any later read of
        // them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
