/*
 * Turns contact search, add-contact and pre-bind requests into calls on the clerk service. Each
 * method wraps its arguments in a params object and then in a RequestBody. It gets the Retrofit
 * service from the repository manager inherited from BaseModel and applies
 * DefaultTransformer.io_main to the returned Observable. Only the search call sends its body as a
 * URL-encoded JSON string; the other two pass the RequestBody object itself. Gson and Application
 * are held from construction until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.api.params.AddContactParams;
import com.alnolio.pitaya.mvp.model.api.params.BindUserParams;
import com.alnolio.pitaya.mvp.model.api.params.SearchContactParams;
import com.alnolio.pitaya.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager,
                       Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both fields are set to null, so the model must not be
        // used after onDestroy.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<UserListBean> searchToAdd(String userName) {
        SearchContactParams searchContactParams = new SearchContactParams(userName);
        RequestBody<SearchContactParams> requestBody = new RequestBody<>(searchContactParams);
        String encode = null;
        try {
            // The JSON text is percent-encoded as UTF-8 so it can be sent as one string argument;
            // for example a space becomes "+" and "{" becomes "%7B".
            encode = URLEncoder.encode(JSONHelper.toJson(requestBody), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .searchToAdd(encode)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AddContactBean> addContact(String userId, int type) {
        // userId and type go into the params unchanged; no range or null check is done here.
        AddContactParams addContactParams = new AddContactParams(userId, type);
        RequestBody<AddContactParams> requestBody = new RequestBody<>(addContactParams);
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .addContact(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> beforeBindUser(String mobile) {
        BindUserParams bindUserParams = new BindUserParams(mobile);
        RequestBody<BindUserParams> requestBody = new RequestBody<>(bindUserParams);
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .beforeBindUser(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
