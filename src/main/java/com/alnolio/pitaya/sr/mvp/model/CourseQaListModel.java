/*
 * Loads a course's question-and-answer list page by page. queryQuizByCourse wraps the course id
 * and page number in a RequestBody, sends it through IStudyService obtained from the repository
 * manager, and applies DefaultTransformer.io_main() to the result. Gson and Application are
 * injected into fields after construction and cleared in onDestroy; the query does not use them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.CourseQaParams;
import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseQaListModel extends BaseModel implements CourseQaListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseQaListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<QuestionResponse> queryQuizByCourse(String courseId, int pageNum) {
        // Page size is fixed at 20, so the page number, size and course id travel together in one
        // params object.
        RequestBody courseQaParams = new RequestBody(new CourseQaParams(pageNum, 20, courseId));

        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .queryQuizByCourse(courseQaParams)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
