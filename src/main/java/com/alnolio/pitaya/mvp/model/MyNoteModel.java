/*
 * Lists and deletes notes through the IMineService Retrofit interface obtained from the repository
 * manager. Each call wraps its parameters in a RequestBody, issues the request and applies
 * DefaultTransformer.io_main() before handing the Observable back for the caller to subscribe to.
 * Gson and Application are held until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.api.params.NoteParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyNoteModel extends BaseModel implements MyNoteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyNoteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<NoteResponse> listNote(int skipCount, int maxResultCount) {
        // BaseRequestParams takes maxResultCount first and skipCount second, the reverse of this
        // method's parameters; for example listNote(20, 10) builds BaseRequestParams(10, 20).
        RequestBody requestBody = new RequestBody(new BaseRequestParams(maxResultCount, skipCount));
        // The service is requested from the repository manager on every call; this class keeps no
        // reference to it.
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .listNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Response> deleteNote(String id) {

        // The id is passed on unchanged, with no null or empty check here.
        RequestBody requestBody = new RequestBody(new NoteParams(id));
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .deleteNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
