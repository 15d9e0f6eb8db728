/*
 * Makes the settings screen's network calls. Each method obtains a Retrofit service from the
 * repository manager, makes one request and returns the Observable composed with
 * DefaultTransformer.io_main(). The calls are two logouts against different services, reading a
 * system variable by code, changing the profile's sex field, and an avatar upload that also
 * refreshes the cached user info on disk. Gson and Application are field-injected after
 * construction and cleared in onDestroy().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateUserInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Logs out through IAccountService and yields Response, while logoutUnicorn() uses
     * ILoginService and BaseResponse; neither method calls the other.
     */
    @Override
    public Observable<Response> logout() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String code) {
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .getSystemVariable(code)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> updateUerInfo(String sex) {
        // Only sexType is filled, so the other UpdateUserInfoParams fields keep their defaults.
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        params.sexType = sex;
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String path) {
        // The image type is passed as the literal "jpg" alongside the given path.
        RequestBody body= new RequestBody(new ModifyUserInfoParams(path,"jpg"));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .modifyUserInfo(body)
                .map(response -> {
                    // The URL is stored in the cache before the user-info bean is built for disk,
                    // so the saved copy carries the new avatar.
                    CurUserInfoCache.avatar = response.previewUrl;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return response;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
