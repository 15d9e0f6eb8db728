/*
 * Uploads a new avatar. uploadAvatarImg sends the given path with the fixed type "jpg" through
 * IMineService.modifyUserInfo. On each successful response, map sets CurUserInfoCache.avatar to
 * the returned previewUrl and saves the rebuilt user info to disk through LocalCacheManager, then
 * passes the response on. DefaultTransformer.io_main() is applied after that step.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AvatarEditModel extends BaseModel implements AvatarEditContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AvatarEditModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String path) {
        RequestBody reqBody = new RequestBody(new ModifyUserInfoParams(path, "jpg"));
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .modifyUserInfo(reqBody)
                .map(avatarUploadResponse -> {
                    CurUserInfoCache.avatar = avatarUploadResponse.previewUrl;
                    // Order matters here. The avatar field is set first so that toUserInfoBean()
                    // carries the new URL into what is written to disk.
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return avatarUploadResponse;
                })
                .compose(DefaultTransformer.io_main());
    }

}
