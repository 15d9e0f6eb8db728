/*
 * Pages through files and fetches file categories via IStudyService, returning RxJava Observables.
 * listFile packs the page number, file id, condition and user id into SourceFileParams and then
 * RequestBody. listCategory sends no input and yields a list of FileCategoryBean. Both streams are
 * composed with DefaultTransformer.io_main(). Gson and Application arrive by field injection and
 * are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SourceFileParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SourceListModel extends BaseModel implements SourceListContract.Model {
    /**
     * This is set after construction by field injection, not through the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SourceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<StudyHomeBean> listFile(int currentPage, String fileId, int condition, String userId) {
        // The constructor argument order must match the parameter order here (page, file id,
        // condition, user id). Swapping the two ints would compile silently because both have the
        // same type.
        SourceFileParams params = new SourceFileParams(currentPage, fileId, condition, userId);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listFile(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<FileCategoryBean>> listCategory() {
        // Unlike listFile, this takes no parameters and sends no request body.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listCategory()
                .compose(DefaultTransformer.io_main());
    }
}
