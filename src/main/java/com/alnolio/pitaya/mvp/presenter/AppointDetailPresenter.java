/*
 * Lets the appointment detail screen get calendar access before it adds an alarm, and fetches the
 * newest training course list for display. The model and view come in through the constructor. The
 * four helper fields are assigned by field injection after construction, so they are still null
 * while the constructor runs. onDestroy clears those fields again.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AppointDetailContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppointDetailPresenter extends BasePresenter<AppointDetailContract.Model, AppointDetailContract.View> {
    /**
     * These fields are package-private so that the injector in the same package can assign them
     * directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AppointDetailPresenter(AppointDetailContract.Model model, AppointDetailContract.View rootView) {
        super(model, rootView);
    }

    public void askForCalendarPermission() {
        // Asks for both calendar permissions at once. When they are granted, the view adds the
        // alarm. A plain denial shows a message. A denial marked as never ask again shows a dialog
        // suggesting the settings screen.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.addAlarm();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("获取访问日历权限失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView("需要访问日历权限,是否到设置中打开");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }

    public void getNewTrainTempCourse() {
        // doAfterTerminate hides loading only after onNext or onFailure has run, so the view
        // updates before the indicator goes away.
        mModel.getNewTrainTempCourse().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<HomeCourseBean.CourseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomeCourseBean.CourseBean> list) {
                        if (mRootView != null) {
                            mRootView.onSucc(list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this call, askForCalendarPermission would pass a null error handler, so neither
        // request method should run once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
