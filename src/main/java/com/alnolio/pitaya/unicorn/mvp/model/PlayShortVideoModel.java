/*
 * Sends click statistics for a course or a video. Each method wraps the single id in VideoParams,
 * posts it through IVideoService from the repository manager, and returns the service's
 * Observable<String> after DefaultTransformer.io_main(). Gson and Application are field-injected
 * and released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;
import com.alnolio.pitaya.mvp.model.api.service.IVideoService;
import com.alnolio.pitaya.unicorn.mvp.model.params.VideoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlayShortVideoModel extends BaseModel implements PlayShortVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> curseClickStatistics(String courseId) {
        // The same VideoParams type carries a course id here and a video id in the next method;
        // only the service method called differs.
        RequestBody body = new RequestBody(new VideoParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IVideoService.class)
                .curseClickStatistics(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> videoClickStatistics(String videoId) {
        RequestBody body = new RequestBody(new VideoParams(videoId));
        return mRepositoryManager.obtainRetrofitService(IVideoService.class)
                .videoClickStatistics(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the model no longer refers to them once the activity ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
