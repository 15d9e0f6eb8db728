/*
 * Loads the user's tool bank from the model each time bank is called and hands either the BankBean
 * or the error message to the view. The request is bound to the view's lifecycle, and the injected
 * helpers are dropped when the presenter is destroyed.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人工具: the bank of tools shown to the user.
 */
@ActivityScope
public class PersonUtilPresenter extends BasePresenter<PersonUtilContract.Model, PersonUtilContract.View> {
    /**
     * Given to each CloudSubscriber this presenter creates.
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
    public PersonUtilPresenter(PersonUtilContract.Model model, PersonUtilContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading dialog is shown. The view gets onBankSuccess with the whole bean, or onBankFail
     * with only the exception's message.
     */
    public void bank() {
        mModel.bank()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BankBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBankFail(e.message());
                    }

                    @Override
                    public void onNext(BankBean response) {
                        mRootView.onBankSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are then nulled, so the presenter
        // keeps none of them after the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
