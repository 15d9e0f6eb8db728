/*
 * Serves a study-home screen: each public method runs one model request bound to the view's
 * lifecycle. The result, or the failure message, goes to a matching view callback. getTicket and
 * getTestToken also store what they receive through UnicornDataHelper under fixed keys before they
 * tell the view. detailOfPosition is the only request that shows and hides a loading indicator.
 * Every request builds its subscriber from mErrorHandler, which onDestroy clears, so none should
 * start after destruction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@FragmentScope
public class StudyHomePresenter extends BasePresenter<StudyHomeContract.Model, StudyHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Page passed to queryHomeData; it starts at 1 and nothing in this class changes it.
     */
    private int mPage = 1;

    @Inject
    public StudyHomePresenter(StudyHomeContract.Model model, StudyHomeContract.View rootView) {
        super(model, rootView);
    }

    public void queryHomeData() {
        mModel.queryHomeData(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyHomeBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHomeBean bean) {
                        mRootView.onQueryHomeDataSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryHomeDataFail(e.message());
                    }
                });
    }

    public void getTicket() {
        mModel.getTicket().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTicketBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestTicketBean result) {
                        // The ticket is stored under CACHE_TEST_TICKET before the view is
                        // notified, so the write has already happened when getTicketSuccess runs.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_TEST_TICKET", result.ticket);
                        mRootView.getTicketSuccess(result.ticket);
                    }

                    @Override
                    public void onFailure(ResponseException cause) {
                        mRootView.getTicketFail(cause.message());
                    }
                });
    }

    public void getTestToken() {
        mModel.loginToken().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTokenBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestTokenBean result) {
                        // getTokenSuccess receives neither token, so these stored entries are the
                        // only place where this class leaves the access and refresh tokens.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_ACCESS_TOKEN", result.access_token);
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_REFRESH_TOKEN", result.refresh_token);
                        mRootView.getTokenSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException cause) {
                        // Unlike the home-data and ticket failures, token and test-list failures
                        // also pass the response code, so the view can react to it.
                        mRootView.getTokenFail(cause.message(),cause.code());
                    }
                });
    }
    
    public void listTest(String courseId) {
        mModel.listTest(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTaskResponse>(mErrorHandler){
                    @Override
                    public void onNext(TestTaskResponse testTaskResponse) {
                        // Only the examTasks list reaches the view; the rest of the response is
                        // not passed on.
                        mRootView.onListTestSuccess(testTaskResponse.examTasks);
                    }

                    @Override
                    public void onFailure(ResponseException cause) {
                        mRootView.onListTestFail(cause.message(),cause.code());
                    }
                });
    }

    public void detailOfPosition() {
        mModel.detailOfPosition().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MapPositionBean>(mErrorHandler) {
                    @Override
                    public void onNext(MapPositionBean bean) {
                        mRootView.getDetailSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException cause) {
                        mRootView.getDetailFail(cause.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; a request started afterwards would build its subscriber
        // with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
