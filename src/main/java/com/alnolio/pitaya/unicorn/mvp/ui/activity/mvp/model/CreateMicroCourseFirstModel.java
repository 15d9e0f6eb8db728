/*
 * Implements the contract's Model by calling IStudyService, obtained from the repository manager
 * held by BaseModel, and returning each call's Observable after composing it with
 * DefaultTransformer.io_main(). The constructor takes the repository manager; the Gson and
 * Application fields are filled by field injection afterwards and cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateBaseMicroParams;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreateMicroCourseFirstModel extends BaseModel implements CreateMicroCourseFirstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are dropped, so the model keeps no
        // Gson or Application after destroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefaultCoverBean> queryDefaultCover() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryDefaultCover()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroFileBean> createBaseMicro(String configId, String name, String credit, String theme, String fileId, String claims) {
        // The six arguments are copied into CreateBaseMicroParams in the same order and wrapped in
        // RequestBody, which is what createBaseMicro receives.
        CreateBaseMicroParams params = new CreateBaseMicroParams(configId, name, credit, theme, fileId, claims);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createBaseMicro(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroBaseInfoBean> queryMicroBaseInfo(String microId) {
        // microId is forwarded unchanged; no check is made here for null or empty values.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroBaseInfo(microId)
                .compose(DefaultTransformer.io_main());
    }
}
