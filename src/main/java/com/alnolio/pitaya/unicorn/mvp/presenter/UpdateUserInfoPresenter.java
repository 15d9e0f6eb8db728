/*
 * Changes one field of the user's profile per request. The request carries the new text and a type
 * code that selects the field, and the outcome goes to the view's success or failure callback. No
 * loading indicator is shown and no state is kept between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改个人信息: one field at a time; type 1 is the email, 2 the name, 3 the mobile.
 */
@ActivityScope
public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserInfoContract.Model, UpdateUserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UpdateUserInfoPresenter(UpdateUserInfoContract.Model model, UpdateUserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Neither value is checked here. An empty content or a type outside 1 to 3 goes to the model
     * unchanged, and whatever error the request ends with arrives in onUpdateUserInfoFail as a
     * message.
     */
    public void updateUerInfo(String content, int type) {
        mModel.updateUerInfo(content, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUpdateUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onUpdateUserInfoSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are dropped after super.onDestroy. updateUerInfo needs mErrorHandler, so it must
        // not be called after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
