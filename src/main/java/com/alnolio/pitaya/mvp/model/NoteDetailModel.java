/*
 * Makes three server calls. It reads a system variable by key from IMineService, and it saves a
 * note or loads one note by id through ICourseService. Each call returns the service's Observable
 * composed with DefaultTransformer.io_main(). Only the two ICourseService calls wrap their
 * arguments in a RequestBody; the system-variable key is passed to the service as it is.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.SaveNoteParam;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // The key goes straight to the service method, with no RequestBody wrapper.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SaveNoteBean> saveNote(String courseId, int chapterId, String content, int time, String timeLabel, int templateType, String id) {
        // All seven arguments go into a single SaveNoteParam in the same order as this method's
        // parameters. Reordering either signature without the other would send values in the wrong
        // fields, for example putting time where chapterId belongs, since both are ints.
        RequestBody requestBody = new RequestBody(new SaveNoteParam(courseId, chapterId,
                content, time, timeLabel, templateType, id));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .saveNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NoteResponse.NoteBean> getNoteDetail(String id) {
        // SaveNoteParam is reused through its single-argument constructor, so this request carries
        // only the note id.
        RequestBody requestBody = new RequestBody(new SaveNoteParam(id));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getNoteDetail(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
