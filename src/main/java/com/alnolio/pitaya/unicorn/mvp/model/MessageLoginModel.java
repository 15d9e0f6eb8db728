/*
 * Requests a message code for the fragment-scoped MessageLoginContract screen. queryMessageCode
 * packs the code type and mobile number into MessageParams and wraps them in a RequestBody. It
 * posts that body through the ILoginService Retrofit service and applies
 * DefaultTransformer.io_main. onDestroy runs the base teardown and then clears the injected Gson
 * and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.MessageParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MessageLoginModel extends BaseModel implements MessageLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<MessageCodeBean> queryMessageCode(int type, String mobile) {
        // Nothing in this method checks the mobile number or the type, so an empty or null mobile
        // is passed on to MessageParams unchanged.
        RequestBody requestBody = new RequestBody(new MessageParams(type, mobile));
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .queryMessageCode(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Clearing the fields does not affect queryMessageCode, which reads only
        // mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
