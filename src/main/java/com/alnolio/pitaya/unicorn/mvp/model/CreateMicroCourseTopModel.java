/*
 * Backs a fragment-scoped presenter with the network calls for reporting an upload and for
 * creating, deleting and publishing micro lesson content. Upload calls (upload info, temporary
 * token, completion report) go to IUserService, and content calls go to IStudyService. Both
 * services come from the repository manager set up in the BaseModel constructor. Every method
 * returns its Observable composed with DefaultTransformer.io_main() and leaves subscribing, and
 * any order between the calls, to the caller. Injected Gson and Application are cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CreateMicroCourseTopModel extends BaseModel implements CreateMicroCourseTopContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseTopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String fileName,
                                                      String suffix,
                                                      String type) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryUploadInfo(fileName, suffix, type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TempTokenBean> queryTempToken(String key) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryTempToken(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UploadCompleteBean> uploadComplete(int appId, String businessId, int duration, int fileSize, String name, String sign) {
        UploadCompleteParams params = new UploadCompleteParams(appId, businessId, duration, fileSize, name, sign);
        RequestBody<UploadCompleteParams> body = new RequestBody<>(params);
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .upploadComplete(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params) {
        RequestBody<CreateMicroContentParams> body = new RequestBody<>(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createMicroContent(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMicroContent(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteMicroContent(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> publishMicroContent(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .publishMicroContent(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
