/*
 * Requests a free order for a course and reports success as a single Boolean stream. The
 * constructor keeps the injected Gson and Application, and onDestroy releases them after the base
 * cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;
import com.alnolio.pitaya.mvp.model.api.params.CreateOrderParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseDetaiModel extends BaseModel implements CourseDetaiContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseDetaiModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Wraps the course id in CreateOrderParams inside a RequestBody and calls createFreeOrder. The
     * map discards the server result and emits true for each item it receives. A failure therefore
     * reaches subscribers only as an error signal, never as false.
     */
    @Override
    public Observable<Boolean> createFreeOrderWithCourseId(String courseId) {
        RequestBody requestBody = new RequestBody(new CreateOrderParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).createFreeOrder(requestBody).map(baseResult -> true).compose(DefaultTransformer.io_main());
    }
}
