/*
 * Fragment-scoped model that reports a viewer's playback progress for a live session through
 * IStudyService. Gson and Application are field-injected after construction and nulled in
 * onDestroy, after the base cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.UnicronLiveParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveVideoPlayModel extends BaseModel implements LiveVideoPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveVideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Wraps liveId and the integer progress in UnicronLiveParams and then in a RequestBody. It
     * returns the service's BaseResponse with the shared io_main transformer applied. The progress
     * value is passed as given, with no range check here.
     */
    @Override
    public Observable<BaseResponse> uploadProgress(String liveId, int progress) {
        UnicronLiveParams params = new UnicronLiveParams(liveId, progress);
        RequestBody<UnicronLiveParams> requestBody = new RequestBody<>(params);
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .uploadPersonalLiveProgress(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
