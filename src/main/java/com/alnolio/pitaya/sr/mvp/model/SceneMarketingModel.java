/*
 * Wraps one remote call that fetches a SceneMarketingResponse from SRService with no request
 * arguments, composed with DefaultTransformer.io_main(). The model is fragment-scoped, and its
 * injected Gson and Application fields are cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SceneMarketingModel extends BaseModel implements SceneMarketingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; mGson and mApplication are set
     * afterwards by SceneMarketingModel_MembersInjector, so they are still null inside this
     * constructor.
     */
    @Inject
    public SceneMarketingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SceneMarketingResponse> sceneMarketing(int page) {
        return mRepositoryManager.obtainRetrofitService(SRService.class).sceneMarketing().compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the base class cleanup returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
