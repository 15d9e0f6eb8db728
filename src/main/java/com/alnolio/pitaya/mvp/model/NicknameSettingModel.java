/*
 * Sends a nickname change to the server through the IMineService from the repository manager. When
 * the server answers, it copies the new nickname into the in-memory current-user cache and writes
 * that cache to disk. The returned Observable emits true and is composed with
 * DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NicknameSettingModel extends BaseModel implements NicknameSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NicknameSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> modifyNickname(String nickname) {
        RequestBody body = new RequestBody(new ModifyUserInfoParams(nickname));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .modifyUserInfo(body)
                .map(modifyUserInfoResponse -> {
                    // This runs only when modifyUserInfo emits a value, so a failed request leaves
                    // both the in-memory cache and the disk copy unchanged. The response content
                    // itself is not examined.
                    CurUserInfoCache.nickname = nickname;
                    // The field is set first so that toUserInfoBean builds the disk copy with the
                    // new nickname already in it.
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }
}
