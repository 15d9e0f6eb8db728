/*
 * Model for replacing the user's avatar through IUserService, offering four calls: upload info for
 * a file, a temporary token for an upload task number, a report of a finished upload, and saving a
 * CDN URL to the user's profile. The model keeps no state between calls, so any value passed from
 * one call to the next is carried by the caller. Every call composes its service Observable with
 * DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateUserInfoParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadCompleteParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdateAvatorModel extends BaseModel implements UpdateAvatorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateAvatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields only after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The three strings go to the service as separate arguments, with no RequestBody.
     */
    @Override
    public Observable<UploadInfoBean> queryUploadInfo(String fileType, String fileFormat, String filename) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryUploadInfo(fileType, fileFormat, filename)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Sends only the upload task number and emits the token bean from the reply unchanged.
     */
    @Override
    public Observable<TempTokenBean> queryTempToken(String uploadTaskNo) {
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryTempToken(uploadTaskNo)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The six arguments go into UploadCompleteParams in the same order, wrapped in a RequestBody.
     * fileLength is an int, so it cannot express sizes above Integer.MAX_VALUE bytes, about 2 GB.
     */
    @Override
    public Observable<UploadCompleteBean> uploadComplete(int fileLength, String bucketName, int businessVisibility, int categoryId, String cdnName, String objectKey) {
        RequestBody requestBody = new RequestBody(new UploadCompleteParams(fileLength, bucketName, businessVisibility, categoryId, cdnName, objectKey));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .upploadComplete(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Only the CDN URL goes into UpdateUserInfoParams, and the reply is emitted as a plain
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> updateAvator(String cdnUrl) {
        RequestBody requestBody = new RequestBody(new UpdateUserInfoParams(cdnUrl));
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
