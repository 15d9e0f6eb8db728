/*
 * Activity-scoped presenter that loads the list of bag types and gives it to the view. silkBagType
 * shows the loading indicator on subscribe, binds the stream to the view's lifecycle and hides the
 * indicator after the stream ends. A success passes the response's bagTypeList to
 * getSilkBagTypeList, and a failure passes its message to showMessage. The injected fields are set
 * to null in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;
import com.alnolio.pitaya.mvp.model.bean.SilkBagTypeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SilkBagTypePresenter extends BasePresenter<SilkBagTypeContract.Model, SilkBagTypeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SilkBagTypePresenter(SilkBagTypeContract.Model model, SilkBagTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void silkBagType() {

        // doAfterTerminate runs after the result has been delivered downstream, so hideLoading
        // follows onNext or onFailure on both success and error.
        mModel.silkBagType()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading()).subscribe(new CloudSubscriber<SilkBagTypeBean>(mErrorHandler) {
            @Override
            public void onNext(SilkBagTypeBean silkBagTypeBean) {
                mRootView.getSilkBagTypeList(silkBagTypeBean.bagTypeList);
            }

            @Override
            public void onFailure(ResponseException e) {
                // Appending an empty string turns a null message into the text "null" rather than
                // passing null to showMessage.
                mRootView.showMessage(e.message() + "");
            }



        });

    }
}
