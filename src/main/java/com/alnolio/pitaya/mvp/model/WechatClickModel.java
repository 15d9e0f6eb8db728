/*
 * Model that sends a request to bind a WeChat account. bindWechat wraps its single string in
 * BindWetchatParams inside a RequestBody, sends it through the IUserService obtained from the
 * repository manager, and applies DefaultTransformer.io_main() to the result. The injected Gson
 * and Application fields are not read by any method here and are cleared on destroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.WechatClickContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindWetchatParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WechatClickModel extends BaseModel implements WechatClickContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WechatClickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindWechat(String wetch) {
        // The string is passed through unchanged as the only field of the params object; nothing
        // is sent until the returned Observable is subscribed.
        BindWetchatParams params = new BindWetchatParams(wetch);
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .bindWetchat(new RequestBody(params))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The parent teardown runs first; afterwards the two fields hold null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
