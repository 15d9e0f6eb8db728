/*
 * Loads the contact list from the clerk service by posting a RequestBody built with its
 * no-argument constructor, and returns the result as an Observable composed with the shared
 * DefaultTransformer. Gson and Application come through the constructor and are released in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TurnMsgModel extends BaseModel implements TurnMsgContract.Model {
    private   Gson mGson;
    private Application mApplication;
    /**
     * Constructor injection sets both fields before any other method can be called.
     */
    @Inject
    public TurnMsgModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    @Override
    public Observable<ContactsBean> contactList() {
        // Builds a new RequestBody for each call, and the service is looked up anew through the
        // repository manager each time.
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .contactList(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Nulls both references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson=null;
        mApplication=null;
    }
}
