/*
 * Serves the network calls behind MicroVideoTopContract's model: reporting a finished video
 * upload, creating micro content, and publishing it by id. Each method fetches a Retrofit service
 * from the mRepositoryManager inherited from BaseModel. Where there are parameters, it wraps them
 * in the app's RequestBody. It then returns the service's Observable composed with
 * DefaultTransformer.io_main(), so callers subscribe to the result directly. The injected Gson and
 * Application are released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadVideoCompleteParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MicroVideoTopModel extends BaseModel implements MicroVideoTopContract.Model {

    /**
     * Package-private so the members injector in this package can assign it; set after
     * construction, not by the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroVideoTopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Packs the five arguments, in this order, into one UploadVideoCompleteParams, wraps that in a
     * RequestBody, and sends it through IUserService.upploadVideoComplete; the stream emits the
     * UploadCompleteBean from that call.
     */
    @Override
    public Observable<UploadCompleteBean> uploadComplete(String originFileId, String fileId,
                                                         long duration, String channelId, String bucketName) {
        RequestBody body = new RequestBody(new UploadVideoCompleteParams(originFileId, fileId, duration, channelId, bucketName));
        return mRepositoryManager.obtainRetrofitService(IUserService.class).upploadVideoComplete(body).compose(DefaultTransformer.io_main());
    }

    /**
     * Passes the id straight to IStudyService with no request body, unlike the other two calls.
     */
    @Override
    public Observable<BaseResponse> publishMicroContent(String microId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).publishMicroContent(microId).compose(DefaultTransformer.io_main());
    }

    /**
     * The caller builds the params; this method only wraps them in a RequestBody before calling
     * IStudyService.createMicroContent.
     */
    @Override
    public Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params) {
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).createMicroContent(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Runs the base teardown first, then clears both injected fields; after this, any read of
     * mGson or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
