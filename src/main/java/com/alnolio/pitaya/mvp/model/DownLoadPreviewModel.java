/*
 * Supplies the data for the screen that implements DownLoadPreviewContract. Its one request
 * reports a file download. It wraps the two access strings in DownLoadFileParams, sends them
 * through EducationService obtained from the repository manager, and composes
 * DefaultTransformer.io_main() onto the result. The injected Gson and Application are not read
 * here and are released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.DownLoadFileParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DownLoadPreviewModel extends BaseModel implements DownLoadPreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * The constructor runs before field injection, so Gson and Application are still null inside
     * it.
     */
    @Inject
    public DownLoadPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<EducationResponse> onDownLoadFileReport(String accessKey, String accessId) {
        // The arguments go into DownLoadFileParams in the order they arrive, accessKey then
        // accessId. Neither is checked for null.
        return mRepositoryManager.obtainRetrofitService(EducationService.class)
                .downLoadFileReport(new DownLoadFileParams(accessKey,accessId))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets the injected instances be released once the model is
        // destroyed.
        mGson = null;
        mApplication = null;
    }
}
