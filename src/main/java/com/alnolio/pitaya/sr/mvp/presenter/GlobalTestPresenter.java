/*
 * Relays three requests from the model to the view: the list of joined companies, a company switch
 * and the user info. Each request subscribes with a CloudSubscriber that routes errors through
 * mErrorHandler. Each is bound to the view's lifecycle, so a destroyed view stops receiving
 * results. Only selectCompany shows loading, and it hides loading again only on failure.
 * queryUserInfo hides loading when it ends.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Company and user-info requests shared by the home shell and the class page. Unscoped, like
 * GlobalTestModule, so it can sit in an activity or a fragment component.
 */
public class GlobalTestPresenter extends BasePresenter<GlobalTestContract.Model, GlobalTestContract.View> {
    /**
     * Dagger injects these fields after the constructor returns, and onDestroy sets them to null.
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
    public GlobalTestPresenter(GlobalTestContract.Model model, GlobalTestContract.View rootView) {
        // BasePresenter keeps model and rootView as mModel and mRootView, which every request
        // below uses.
        super(model, rootView);
    }

    /**
     * 查询加入的企业列表
     */
    public void listCompany() {
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CompanyListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CompanyListBean bean) {
                        mRootView.onCompanyListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure only shows a message; the view gets no separate failure
                        // callback.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 切换企业. position is handed back unchanged to onSelectCompanySuccess.
     */
    public void selectCompany(String companyId, int position) {
        // doOnSubscribe shows loading when the request starts. subscribeOn(mainThread) makes that
        // subscription, and so showLoading, run on the main thread.
        mModel.selectCompany(companyId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Loading is not hidden on this path.
                        mRootView.onSelectCompanySuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure, the loading shown at subscribe is hidden before the message
                        // appears.
                        mRootView.hideLoading();
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 查询用户信息. The model caches the result; type is handed back unchanged to
     * onUserInfoSuccess.
     */
    public void queryUserInfo(int type) {
        // doAfterTerminate hides loading after either success or error. This method never shows
        // loading, so it ends whatever loading the caller started.
        mModel.queryUserInfo()
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnicornUserInfoBean bean) {
                        mRootView.onUserInfoSuccess(bean, type);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the injected helpers are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
