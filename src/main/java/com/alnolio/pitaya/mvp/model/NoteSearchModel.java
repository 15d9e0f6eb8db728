/*
 * Lists notes page by page, filtered by name, and deletes notes. Both go through IMineService:
 * each call wraps its arguments in a RequestBody, and each Observable is composed with
 * DefaultTransformer.io_main().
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
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.api.params.NoteParams;
import com.alnolio.pitaya.mvp.model.api.params.NoteSearchParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NoteSearchModel extends BaseModel implements NoteSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<NoteResponse> listNote(int pageSize, int pageNum, String name) {
        // The method takes pageSize before pageNum, but NoteSearchParams takes pageNum first. For
        // example, listNote(20, 1, name) builds NoteSearchParams(1, 20, name). Editing either
        // signature without the other would swap the page number and the page size.
        RequestBody requestBody = new RequestBody(new NoteSearchParams(pageNum, pageSize, name));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Response> deleteNote(String courseId) {
        // The single argument becomes the whole NoteParams payload, and nothing else identifies
        // which note is deleted.
        RequestBody requestBody = new RequestBody(new NoteParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .deleteNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
