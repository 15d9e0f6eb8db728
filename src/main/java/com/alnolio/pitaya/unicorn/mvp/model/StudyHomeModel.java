/*
 * Gathers the data a study home fragment needs: home data for a user, a test ticket, a test login
 * token, a test task list and a map position. The calls use three Retrofit services: IStudyService
 * for home data, ITestService for the ticket, token and test list, and IMapCourseService for the
 * position. The home and test-list calls wrap their inputs in params and then a RequestBody, while
 * the others send nothing. Each stream is composed with DefaultTransformer.io_main(). This model
 * is FragmentScope, unlike the ActivityScope models beside it.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StudyHomeModel extends BaseModel implements StudyHomeContract.Model {

    /**
     * Injected after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public StudyHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<StudyHomeBean> queryHomeData(int userId) {
        // Here the user id is an int, whereas listTest takes it as a String, so callers need to
        // pass the matching type to each method.
        BaseParams params = new BaseParams(userId);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager
            .obtainRetrofitService(IStudyService.class)
            .queryStudyHomeData(requestBody)
            .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTicketBean> getTicket() {
        // No arguments are sent, so whatever identifies the caller is not supplied by this method.
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .getTicket()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTokenBean> loginToken() {
        // Like getTicket, this sends no parameters. This model does not store the token that comes
        // back.
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .loginToken()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTaskResponse> listTest(String userId) {
        // The first TestTaskParams argument is fixed at 1 for every call, so callers can vary only
        // the user id. For example, listTest("42") always sends (1, "42").
        TestTaskParams params = new TestTaskParams(1, userId);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listTest(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MapPositionBean> detailOfPosition() {
        // Uses IMapCourseService and takes no input.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .detailOfPosition()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, and only then are the injected references released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
