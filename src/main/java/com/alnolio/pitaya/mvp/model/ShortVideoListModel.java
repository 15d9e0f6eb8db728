/*
 * Fetches short-video labels and paged video lists through the video service. It keeps no Gson or
 * Application fields and does not override onDestroy. Each call obtains the Retrofit service from
 * the repository manager and applies DefaultTransformer.io_main.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;
import com.alnolio.pitaya.mvp.model.api.service.IVideoService;
import com.alnolio.pitaya.mvp.model.bean.VideoLabelBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoListModel extends BaseModel implements ShortVideoListContract.Model {

    @Inject
    public ShortVideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VideoLabelBean> getShortVideoLabel() {
        return mRepositoryManager.obtainRetrofitService(IVideoService.class)
                .getVideolabel()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VideoListBean> getShortVideoList(String labelId, int pageNo, int pageSize) {
        // labelId, pageNo and pageSize pass through unchanged, so page numbering and size limits
        // follow what the service expects. No range checks are made here.
        return mRepositoryManager.obtainRetrofitService(IVideoService.class)
                .getVideoList(labelId, pageNo, pageSize)
                .compose(DefaultTransformer.io_main());
    }
}
