/*
 * Backs a course screen with a single-level lesson list. queryCourseInfo loads the course with its
 * lessons, optionally under the loading dialog. queryUserClassDetail loads the user's class
 * schedule details, and requestPermissions asks for external storage through the permission
 * helper. The calls are independent and report through separate view callbacks; apart from the
 * injected helpers they share no state, and requestPermissions reads both mErrorHandler and
 * mApplication.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业自建课/班级课详情: the course with its lessons, the user's class schedule details, and the
 * storage permission the downloads need.
 */
@ActivityScope
public class SingleCatalogPlayPresenter extends BasePresenter<SingleCatalogPlayContract.Model, SingleCatalogPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SingleCatalogPlayPresenter(SingleCatalogPlayContract.Model model, SingleCatalogPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param showLoading whether the loading dialog covers the request
     */
    public void queryCourseInfo(String courseId, boolean showLoading) {
        // showLoading gates both ends: the dialog is shown when the request is subscribed and
        // hidden after it ends, so with false neither call is made.
        mModel.queryCourseInfo(courseId)
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    // Runs after the success or failure callback below has been handled, so the
                    // dialog closes on both outcomes.
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CloudSubscriber<CourseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCourseInfoFail(e.message());
                    }

                    @Override
                    public void onNext(CourseInfoBean response) {
                        // The second argument is fixed to true on this path.
                        mRootView.onQueryCourseInfoSuccess(response, true);
                    }
                });
    }

    /**
     * 获取用户班级课程详情; a failure is only shown.
     *
     * @param scheduleId 排课id
     * @param userId     教务系统用户id
     */
    public void queryUserClassDetail(String scheduleId, String userId) {
        // Bound to the view's lifecycle like the course query, but with no loading dialog.
        mModel.queryUserClassDetail(scheduleId, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClassDetailsResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure goes to the generic message display rather than a dedicated
                        // failure callback.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(ClassDetailsResult response) {
                        mRootView.classDetailSuccess(response);
                    }
                });
    }

    /**
     * 存储权限: only a plain refusal is told to the user.
     */
    public void requestPermissions(RxPermissions rxPermissions) {
        // A grant needs no follow-up here, and a refusal with never-ask-again checked ends without
        // a message; both callbacks are left empty.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The text is looked up through mApplication, which onDestroy clears, so this path
                // relies on running before the presenter is destroyed.
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler);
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
