/*
 * Fetches the class list for a given key and hands it to the schedule view. getClassList runs the
 * model's Observable through a fixed chain. Loading is shown on subscribe on the main thread, the
 * subscription is bound to the view's lifecycle, and loading is hidden after the stream ends. The
 * single SubscribeClassBean then goes to the view, or the error text does. The injected helpers
 * live until onDestroy nulls them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description:排课表列表
 * @PackageName: com.alnolio.pitaya.mvp.presenter
 */
public class NewClassSchedulePresenter extends BasePresenter<NewClassScheduleContract.Model, NewClassScheduleContract.View> {
    /**
     * Handed to the CloudSubscriber in getClassList and cleared in onDestroy, so a later call
     * passes null to that subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewClassSchedulePresenter(NewClassScheduleContract.Model model, NewClassScheduleContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取课程列表
     */
    public void getClassList(String pk) {
        // pk goes to the model unchanged; this method does not check it for null or empty.
        mModel.getClassList(pk)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<SubscribeClassBean>(mErrorHandler) {

                    @Override
                    public void onNext(SubscribeClassBean subscribeClassBean) {
                        mRootView.onClassListSucc(subscribeClassBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Passes whatever ResponseException.message() returns, with no fallback
                        // text added.
                        mRootView.onClassListFail(e.message());
                    }
                });
    }
}
