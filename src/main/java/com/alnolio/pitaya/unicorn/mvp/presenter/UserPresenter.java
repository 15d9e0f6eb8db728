/*
 * Connects the user and study home screen to its model. Each public method starts one request on
 * mModel, binds it to the view's lifecycle with RxLifecycleUtils, and routes the outcome through a
 * CloudSubscriber built with the shared mErrorHandler. The subscriber's onNext or onFailure then
 * calls a matching view callback, or only logs the failure. getTicket and getTestToken also write
 * returned values into shared storage through UnicornDataHelper before telling the view. onDestroy
 * nulls every injected field, so requests and killAll must not run after it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRSplashActivity;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@FragmentScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * These four fields are filled by field injection after the constructor returns, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Starts at 1 and nothing in this class changes it, so queryHomeData always requests page 1.
     */
    private int mPage = 1;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failure passes only the message text of the ResponseException to the view.
     */
    public void queryUserInfo() {
        mModel.queryUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UnicornUserInfoBean bean) {
                        mRootView.onUserInfoSuccess(bean);
                    }
                });
    }

    /**
     * hideLoading runs after either success or error, but this method never calls showLoading, so
     * the loading state shown is whatever the caller set up.
     */
    public void listCompany() {
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CompanyListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure is only logged. The view gets no failure callback here, only the
                        // hideLoading from doAfterTerminate.
                        Logger.e("获取公司列表失败" + e.message());
                    }

                    @Override
                    public void onNext(CompanyListBean bean) {
                        mRootView.onListSuccess(bean);
                    }
                });
    }

    /**
     * subscribeOn(mainThread) sits below doOnSubscribe, so showLoading and the upstream
     * subscription run on the main thread. hideLoading follows both success and failure.
     */
    public void selectCompany(String companyId) {
        mModel.selectCompany(companyId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSelectCompanyFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        mRootView.onSelectCompanySuccess();
                    }
                });
    }

    /**
     * Shows loading like selectCompany but has no doAfterTerminate. Nothing here hides it, so
     * onJoinSuccess and onJoinFail are the view's only signals that the request ended.
     */
    public void joinCompany(String code) {
        mModel.joinCompany(code)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onJoinFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        mRootView.onJoinSuccess();
                    }
                });
    }

    /**
     * mPage is read when this is called, which is always 1 as the code stands.
     */
    public void queryHomeData() {
        mModel.queryHomeData(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyHomeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryHomeDataFail(e.message());
                    }

                    @Override
                    public void onNext(StudyHomeBean bean) {
                        mRootView.onQueryHomeDataSuccess(bean);
                    }
                });
    }

    /**
     * On failure, getTicketSuccess is never called and nothing is cached, so the view just waits.
     */
    public void getTicket() {
        mModel.getTicket()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTicketBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取 Ticket失败" + e.message());
                    }

                    @Override
                    public void onNext(TestTicketBean bean) {
                        // The ticket is stored under CACHE_TEST_TICKET before the view hears of
                        // it, so code run from getTicketSuccess can already read it from storage.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_TEST_TICKET", bean.ticket);
                        mRootView.getTicketSuccess(bean.ticket);
                    }
                });
    }

    /**
     * Calls the model's loginToken. On failure only a log line is written, and any tokens stored
     * earlier stay in storage unchanged.
     */
    public void getTestToken() {
        mModel.loginToken()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取考试 token失败" + e.message());
                    }

                    @Override
                    public void onNext(TestTokenBean bean) {
                        // Both tokens are saved before getTokenSuccess, which carries no
                        // arguments, so the view must read them back from storage under these
                        // keys.
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_ACCESS_TOKEN", bean.access_token);
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_REFRESH_TOKEN", bean.refresh_token);
                        mRootView.getTokenSuccess();
                    }
                });
    }

    /**
     * status goes to the model unchanged. Only the examTasks list from the response reaches the
     * view, not the wrapper.
     */
    public void listTest(String status) {
            mModel.listTest(status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTaskResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("获取考试列表失败" + e.message());
                    }

                    @Override
                    public void onNext(TestTaskResponse bean) {
                        mRootView.onListTestSuccess(bean.examTasks);
                    }
                });
    }

    /**
     * Always requests with the fixed arguments 0 and "UNDO", and hands only questionnaireTasks to
     * the view.
     */
    public void listVote() {
        mModel.listVote(0, "UNDO")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SurveyTaskResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("查询投票列表失败" + e.message());
                    }

                    @Override
                    public void onNext(SurveyTaskResponse bean) {
                        mRootView.onListVoteSuccess(bean.questionnaireTasks);
                    }
                });
    }

    /**
     * Uses the same fixed arguments as listVote but parses a TestTaskResponse, so the view gets
     * its examTasks list.
     */
    public void listHomeWork() {
        mModel.listHomeWork(0, "UNDO")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTaskResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.e("查询作业列表失败" + e.message());
                    }

                    @Override
                    public void onNext(TestTaskResponse bean) {
                        mRootView.onlistHomeWorkSuccess(bean.examTasks);
                    }
                });

    }

    /**
     * Passes SRSplashActivity.class to AppManager.killAll. mAppManager is null after onDestroy, so
     * calling this then throws a NullPointerException.
     */
    public void killAll(){
        mAppManager.killAll(SRSplashActivity.class);
    }

    /**
     * super.onDestroy runs first, then the references to app-wide objects are dropped so this
     * fragment-scoped presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
