/*
 * Requests a TradeCategoryBean once and forwards it to the view's tradeCourseSuccess, or forwards
 * the failure message to tradeCourseFail. The four dependencies are @Inject fields that Dagger
 * sets only after the constructor returns. tradeCourse relies on that injection having happened,
 * because it hands mErrorHandler to CloudSubscriber. onDestroy clears those fields after the base
 * teardown.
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
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TradeCoursePresenter extends BasePresenter<TradeCourseContract.Model, TradeCourseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private int mStart;

    @Inject
    public TradeCoursePresenter(TradeCourseContract.Model model, TradeCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }


    public void tradeCourse() {
        // The request is bound to the view's lifecycle, so a reply that arrives after the view is
        // destroyed is not delivered. No loading indicator is shown for this request.
        mModel.tradeCourse().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TradeCategoryBean>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.tradeCourseFail(e.getMessage());
            }

            @Override
            public void onNext(TradeCategoryBean tradeCategoryBean) {
                mRootView.tradeCourseSuccess(tradeCategoryBean);
            }
        });
    }
}
