/*
 * Reports playback progress for the fragment-scoped live play contract: uploadProgress wraps an id
 * and a progress value in UnicronLiveParams inside a RequestBody and posts it to the study
 * service. It returns a BaseResponse Observable composed with the shared DefaultTransformer. Gson
 * and Application are field-injected and cleared on destroy.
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
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.UnicronLiveParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UnicornLivePlayModel extends BaseModel implements UnicornLivePlayContract.Model {
    /**
     * Injected after the constructor returns, so it is null during construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornLivePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases both injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes id and progress through unchanged, without range checks; for example, id "a" with
     * progress 50 reaches UnicronLiveParams as exactly those values.
     */
    @Override
    public Observable<BaseResponse> uploadProgress(String id, int progress) {
        RequestBody requestBody = new RequestBody(new UnicronLiveParams(id, progress));
        // Each call fetches the service through the repository manager, and the upload happens
        // only when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .uploadUnicornLiveProgress(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
