/*
 * Wraps the network calls behind the user screens. Each method builds a RequestBody from a params
 * object where one is needed, obtains a Retrofit service from the repository manager, and returns
 * the call's Observable composed with DefaultTransformer.io_main(). Only queryUserInfo does more.
 * Before the bean reaches subscribers, it overwrites the username and logo with values from
 * UnicornCurUserInfoCache and stores the merged bean to disk and memory using the injected
 * Application. Gson and Application are set by field injection after construction and cleared
 * again in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.JoinCompanyParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.SelectCompanyParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment scope means the component injecting this model hands out one shared instance within
 * that scope.
 */
@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnicornUserInfoBean> queryUserInfo() {
        // The cache merge sits before compose, so it runs upstream of whatever scheduling io_main
        // applies. Subscribers receive the bean already carrying the cached username and logo.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .queryUserInfo()
                .doOnNext(unicornUserInfoBean -> {
                    // The server's values are replaced, not merged. Whatever the cache holds, null
                    // included, is what the bean carries onward.
                    unicornUserInfoBean.username = UnicornCurUserInfoCache.username;
                    unicornUserInfoBean.logo = UnicornCurUserInfoCache.tenantLogo;
                    // Needs mApplication injected and not yet cleared by onDestroy, because the
                    // merged bean is persisted through it.
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, unicornUserInfoBean);
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CompanyListBean> listCompany() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .listCompany()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> selectCompany(String departmentId) {
        // The department id travels inside SelectCompanyParams wrapped in a RequestBody, not as a
        // bare argument.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .selectCompany(new RequestBody(new SelectCompanyParams(departmentId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> joinCompany(String companyCode) {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .joinCompany(new RequestBody(new JoinCompanyParams(companyCode)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyHomeBean> queryHomeData(int sex) {
        // The sex value is an int here, while listTest and listHomeWork take it as a String.
        RequestBody requestBody = new RequestBody(new BaseParams(sex));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryStudyHomeData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTicketBean> getTicket() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .getTicket()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTokenBean> loginToken() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .loginToken()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTaskResponse> listTest(String sex) {
        // The task type is fixed at 1, so listTest("x") builds the same params as listHomeWork(1,
        // "x") but sends them to the listTest endpoint.
        RequestBody requestBody = new RequestBody(new TestTaskParams(1, sex));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listTest(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SurveyTaskResponse> listVote(int type, String sex) {
        // The third argument adds the VOTE_TASK marker, and the reply is read as
        // SurveyTaskResponse instead of TestTaskResponse.
        RequestBody requestBody = new RequestBody(new TestTaskParams(type, sex, "VOTE_TASK"));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listSurvey(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTaskResponse> listHomeWork(int type, String sex) {
        RequestBody requestBody = new RequestBody(new TestTaskParams(type, sex));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listHomeWork(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the model stops
        // holding the Application once its scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
