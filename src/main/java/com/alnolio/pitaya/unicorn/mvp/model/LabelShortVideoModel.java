/*
 * Fetches one page of short videos for a tag through IVideoService.getVideoList. The service is
 * reached via the repository manager, and DefaultTransformer.io_main() is composed onto the
 * result. Gson and Application are injected after construction and dropped in onDestroy; the
 * request never reads them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.IVideoService;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Unlike the other models here, this class carries no scope annotation.
 */
public class LabelShortVideoModel extends BaseModel implements LabelShortVideoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LabelShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<VideoListBean> getShortVideoList(String tagId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(IVideoService.class)
                .getVideoList(tagId, pageNum, pageSize)
                .compose(DefaultTransformer.io_main());
    }
}
