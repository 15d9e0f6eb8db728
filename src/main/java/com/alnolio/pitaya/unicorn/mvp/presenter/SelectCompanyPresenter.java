/*
 * Drives the company-selection screen. listCompany fetches the companies, passes the bean or the
 * error message to the view, and then hides the loading indicator. selectCompany asks the server
 * to switch to the chosen company and tells the view whether it worked. The two calls share no
 * state, and the presenter keeps no record of the chosen company.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择企业: lists the companies the user joined or is invited to, and switches the session to one
 * of them. The view stores the chosen tenant itself once the switch succeeds.
 */
@ActivityScope
public class SelectCompanyPresenter extends BasePresenter<SelectCompanyContract.Model, SelectCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SelectCompanyPresenter(SelectCompanyContract.Model model, SelectCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取企业列表. The screen shows its own loading state; the dialog is closed when the call ends.
     */
    public void listCompany() {
        // hideLoading is attached with doAfterTerminate, so it runs after onNext or onFailure has
        // been handled, on success and on failure alike.
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CompanyListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(e.message());
                    }

                    @Override
                    public void onNext(CompanyListBean bean) {
                        mRootView.onListSuccess(bean);
                    }
                });
    }

    /**
     * 选择企业
     *
     * @param companyId   企业id(tenantId)
     * @param companyName 企业名称, only logged here
     */
    public void selectCompany(String companyId, String companyName) {
        // Only the id goes to the server; companyName serves just the failure log below.
        mModel.selectCompany(companyId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Logs the company name with the server message before the view shows the
                        // failure.
                        Logger.e("选择企业失败 " + companyName + ": " + e.message());
                        mRootView.onSelectCompanyFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is not inspected; reaching onNext counts as success.
                        mRootView.onSelectCompanySuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
