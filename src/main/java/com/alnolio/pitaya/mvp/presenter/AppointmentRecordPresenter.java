/*
 * Loads the appointment record list page by page through the model and reports each page or
 * failure to the view. getNewTrainRecord asks the model for 20 items starting at page mStart, ties
 * the request to the view's lifecycle and hides loading once the request ends. A page that arrives
 * moves mStart forward, so the next call that is not a first load fetches the following page.
 * onDestroy drops the injected helpers after the base cleanup.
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
import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.bean.AppointResult;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppointmentRecordPresenter extends BasePresenter<AppointmentRecordContract.Model, AppointmentRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page index for the next request. A call with isFirst true sets it to 1, and each page
     * received raises it by one: a first load asks for page 1, and after that page arrives the
     * next call asks for page 2. It is 0 until a call with isFirst true is made.
     */
    private int mStart;

    @Inject
    public AppointmentRecordPresenter(AppointmentRecordContract.Model model, AppointmentRecordContract.View rootView) {
        super(model, rootView);
    }

    public void getNewTrainRecord(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.getNewTrainRecord(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<AppointResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AppointResult> list) {
                        mStart++;
                        if (mRootView != null) {
                            mRootView.onSucc(isFirst, list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.onFail(isFirst, t.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
