/*
 * Sends a single-field profile update. updateUerInfo() places the text into the field of
 * UpdateUserInfoParams that type selects and wraps the params in a RequestBody. It posts the body
 * through IUserService and returns the Observable composed with DefaultTransformer.io_main(). Gson
 * and Application are field-injected after construction and cleared in onDestroy().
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
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateUserInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdateUserInfoModel extends BaseModel implements UpdateUserInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateUerInfo(String text, int type) {
        // For example, updateUerInfo("Ann", 2) sets only memberName, and email and mobile keep
        // their defaults.
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        // type picks the field that receives the text: 1 email, 2 member name, 3 mobile
        switch (type) {
            case 1:
                params.email = text;
                break;
            case 2:
                params.memberName = text;
                break;
            case 3:
                params.mobile = text;
                break;
            // Any other type, such as 0 or 4, ends up here. The request is still sent, but none of
            // the three fields carries the text.
            default:
                break;
        }
        RequestBody requestBody = new RequestBody(params);

        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .updateUserInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
