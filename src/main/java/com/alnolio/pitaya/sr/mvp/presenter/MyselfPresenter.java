/*
 * Loads the data of the 我的 page and hands each result to its own view callback. doTotalRequest
 * fires four independent requests: graduation class, VIP, account and unread count. start and
 * queryUserCerts are called on their own. Each request is bound to the view's lifecycle and uses a
 * CloudSubscriber with mErrorHandler. Only the graduation class request hides loading or shows an
 * error; the other failures are dropped with no view callback. The username for the first two
 * requests is read from CurUserInfoCache at the moment each request is made.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.IsLoginBean;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 我的
 */
@FragmentScope
public class MyselfPresenter extends BasePresenter<MyselfContract.Model, MyselfContract.View> {
    /**
     * Filled after the constructor returns and cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyselfPresenter(MyselfContract.Model model, MyselfContract.View rootView) {
        // BasePresenter keeps model and rootView as mModel and mRootView.
        super(model, rootView);
    }

    /**
     * 查询用户是否登录
     */
    public void start() {
        // The answer is only handed to the view, which keeps it for the certificate entry.
        mModel.isLogin()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<IsLoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(IsLoginBean bean) {
                        // Only the isLogin flag goes to the view; the rest of the bean is not
                        // read.
                        mRootView.isLoginSuccess(bean.isLogin);
                    }

                    // A failure is silent: isLoginSuccess is not called, so the view gets no login
                    // state from this call.
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 页面全部数据: 个人信息、vip信息、账户信息、未读消息
     */
    public void doTotalRequest() {
        // The four calls are not chained. They run side by side, their answers can arrive in any
        // order, and one failing does not stop the others.
        getOfflineGraduationClass();
        getVipInfo();
        getAccountInfo();
        getUnReadNum();
    }

    /**
     * 个人信息(线下毕业班)
     */
    public void getOfflineGraduationClass() {
        // hideLoading also ends the pull-down refresh of the view.
        mModel.personalCourse(CurUserInfoCache.username)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MeInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeInfoBean bean) {
                        // hideLoading runs after this, from doAfterTerminate, once the view
                        // already has the data.
                        mRootView.getOfflineGraduationClassSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // This is the only one of the four page requests that reports its failure
                        // to the user.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * vip信息
     */
    public void getVipInfo() {
        // The username is read from CurUserInfoCache when the call is made.
        mModel.getVipInfo(CurUserInfoCache.username)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MeInfoBean.UserInfoBean>(mErrorHandler) {
                    // The emitted item is the UserInfoBean alone, not a whole MeInfoBean.
                    @Override
                    public void onNext(MeInfoBean.UserInfoBean data) {
                        mRootView.getVipInfoSuccess(data);
                    }

                    // A failure sends no callback, so this call does not update the VIP part of
                    // the view.
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 账户信息(余额、优惠券)
     */
    public void getAccountInfo() {
        // Unlike the two requests above, this one takes no username argument.
        mModel.bank()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BankBean>(mErrorHandler) {
                    @Override
                    public void onNext(BankBean bean) {
                        mRootView.getAccountInfoSuccess(bean);
                    }

                    // A failure is dropped; getAccountInfoSuccess is simply not called.
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 未读消息数
     */
    public void getUnReadNum() {
        // The unread count request needs no username either.
        mModel.getUnReadNum()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnreadNumBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnreadNumBean bean) {
                        mRootView.getUnreadNumSuccess(bean);
                    }

                    // A failure is dropped, as in the account request.
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 用户证书-教育证书
     */
    public void queryUserCerts(String userId) {
        // A failure leaves the certificate count as it is.
        mModel.queryUserCerts(userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<CertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CertBean> bean) {
                        mRootView.onEducationCertListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
