/*
 * Implements the experience-list call. It wraps the requested page in BaseRequestParams inside a
 * RequestBody, sends it through the IStudyService obtained from the repository manager, and
 * composes the response with DefaultTransformer.io_main() before returning it.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineExperienceModel extends BaseModel implements MineExperienceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 我的经验
     */
    @Override
    public Observable<MineExperienceBean> listExperience(int page) {
        // The second argument is fixed at 20 on every call, so only the page number varies between
        // requests; for page 3 the params are built as (3, 20).
        RequestBody requestBody = new RequestBody(new BaseRequestParams(page, 20));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listExperience(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references on teardown; listExperience reads neither of them.
        this.mGson = null;
        this.mApplication = null;
    }
}
