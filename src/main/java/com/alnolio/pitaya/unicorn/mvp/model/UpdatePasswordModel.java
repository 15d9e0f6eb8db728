/*
 * Sends a password change. updatePassword() digests both the old and the new password with
 * DigestUtils.twiceMd5String and packs them into UpdatePsdParams inside a RequestBody. It posts
 * the body through IUserService and returns the Observable composed with
 * DefaultTransformer.io_main(). Gson and Application are field-injected after construction and
 * cleared in onDestroy().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdatePsdParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updatePassword(String oldPsd, String newPsd) {
        // Both values go through the same digest, so the request carries no plain-text password.
        // The old password is the first constructor argument.
        RequestBody requestBody = new RequestBody(
                new UpdatePsdParams(
                        DigestUtils.twiceMd5String(oldPsd),
                        DigestUtils.twiceMd5String(newPsd))
        );
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updatePassword(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
