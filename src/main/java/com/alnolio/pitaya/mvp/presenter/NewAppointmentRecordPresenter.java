/*
 * Loads the user's booking records and hands them to the view. getSubscribeRecord subscribes to
 * the model's Observable and shows the loading indicator on subscribe. It ties the stream to the
 * view's lifecycle and hides the indicator once the stream ends. The record list then goes to the
 * view's success callback, or the error text goes to its failure callback. The four injected
 * helpers are kept until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description:预约上课 - 预约记录
 * @PackageName: com.alnolio.pitaya.mvp.presenter
 */
public class NewAppointmentRecordPresenter extends BasePresenter<NewAppointmentRecordContract.Model, NewAppointmentRecordContract.View> {
    /**
     * Read when getSubscribeRecord builds its CloudSubscriber, so a call made after onDestroy
     * hands that subscriber null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewAppointmentRecordPresenter(NewAppointmentRecordContract.Model model, NewAppointmentRecordContract.View rootView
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
        // Runs after the base teardown and drops this presenter's references to the
        // application-wide helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 课程预约记录
     */
    public void getSubscribeRecord() {
        // Steps run in order: showLoading when subscribed, lifecycle binding, then hideLoading
        // after onNext/onFailure have been delivered.
        mModel.getSubscribeRecord()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<List<RecordBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<RecordBean> list) {
                        mRootView.onSubscribeRecordSucc(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of passing null to the view.
                        mRootView.onSubscribeRecordFail("" + e.getMessage());
                    }
                });
    }
}
