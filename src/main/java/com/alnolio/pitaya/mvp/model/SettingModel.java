/*
 * Handles account settings requests: avatar upload, two logout calls, and the bindWechat and
 * unBindWx binding calls. Requests go to four Retrofit services obtained from the repository
 * manager, and each stream gets DefaultTransformer.io_main. Only the avatar upload touches local
 * state. A successful upload response updates the cached avatar and writes the cached user info to
 * disk before the result reaches the caller. Gson and the Application are kept from construction
 * until onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindWetchatParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager,
                        Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown; the model is unusable afterwards.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String file) {
        // The format argument is fixed to "jpg" for every upload, whatever the file string holds.
        ModifyUserInfoParams modifyUserInfoParams = new ModifyUserInfoParams(file, "jpg");
        RequestBody<ModifyUserInfoParams> requestBody = new RequestBody<>(modifyUserInfoParams);
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .modifyUserInfo(requestBody)
                .map(avatarUploadResponse -> {
                    // This map step runs only for a successful emission; on error it is skipped,
                    // so the cached avatar and the disk copy keep their old values. The avatar is
                    // set first, and only then is the whole CurUserInfoCache state converted and
                    // saved, so the saved copy already contains the new previewUrl. The response
                    // itself is returned unchanged.
                    CurUserInfoCache.avatar = avatarUploadResponse.previewUrl;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return avatarUploadResponse;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Response> logout() {
        // Goes to IAccountService, while logoutUnicorn goes to ILoginService. Neither method
        // clears CurUserInfoCache or the disk copy here.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> unBindWx() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .unBindWx()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindWechat(String code) {
        // The code string is wrapped in BindWetchatParams and a RequestBody and sent as is.
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .bindWetchat(new RequestBody(new BindWetchatParams(code)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        // Calls the logout of ILoginService, separate from the IAccountService logout above;
        // callers choose which one applies.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }
}
