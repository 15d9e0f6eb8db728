/*
 * Backs the lecture-notes screen with two course-service calls. One loads the handout for a course
 * and the other saves a note. Each call wraps its parameter object in RequestBody, gets
 * ICourseService from the repository manager and applies DefaultTransformer.io_main(). Gson and
 * Application come in through the constructor and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LectureNotesContract;
import com.alnolio.pitaya.mvp.model.api.params.HandOutLessonParam;
import com.alnolio.pitaya.mvp.model.api.params.SaveNoteParam;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LectureNotesModel extends BaseModel implements LectureNotesContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LectureNotesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the destroyed model holds neither shared object.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HandOutLessonBean> handoutLesson(String courseId) {
        // The course id is the only value sent, inside HandOutLessonParam.
        RequestBody requestBody = new RequestBody(new HandOutLessonParam(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).handoutLesson(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SaveNoteBean> saveNote(String courseId, int id, String type, int noteId, int noteType, String content) {
        // The fifth SaveNoteParam argument is always null, so callers cannot set it through this
        // method. The other arguments keep their order. For example, saveNote("c1", 3, "t", 0, 1,
        // "x") builds SaveNoteParam("c1", 3, "t", 0, null, 1, "x").
        SaveNoteParam saveNoteParam = new SaveNoteParam(courseId, id, type, noteId, null, noteType, content);
        RequestBody requestBody = new RequestBody(saveNoteParam);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).saveNote(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
