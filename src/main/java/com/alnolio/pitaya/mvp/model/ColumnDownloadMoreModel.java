/*
 * Fetches one page of a column's downloadable audio list for an activity-scoped screen. getStyList
 * wraps the paging values and the id in a request body, calls the IdeaPlusService obtained through
 * the repository manager, and returns the composed Observable. The Gson and Application fields are
 * filled by field injection after construction and are cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.api.params.NewsParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ColumnDownloadMoreModel extends BaseModel implements ColumnDownloadMoreContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * after the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColumnDownloadMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AudioDownloadBean> getStyList(int pageNum, int pageSize, String specialId) {
        // NewsParams takes the page size before the page number, which is the reverse of this
        // method's parameter order.
        RequestBody prams = new RequestBody(new NewsParams(pageSize, pageNum, specialId));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class).getSpecialStyListForDownload(prams)
                .compose(DefaultTransformer.io_main());
    }

}
