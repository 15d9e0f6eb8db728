/*
 * Fetches a teacher's detail for a lecture, including a course list, and pages through that list.
 * mStart holds the page number across calls, and isFirst true resets it to 1. A reply with at
 * least 20 courses advances it so the next call asks for the following page, while a shorter reply
 * tells the view that all data is loaded. Each request asks for up to 1000 entries per page and is
 * bound to the view's lifecycle; errors reach the view only as a message string.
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
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeacherIntroducePresenter extends BasePresenter<TeacherIntroduceContract.Model, TeacherIntroduceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Page number for the next request; it is 0 until a call passes isFirst true.
     */
    private int mStart;

    @Inject
    public TeacherIntroducePresenter(TeacherIntroduceContract.Model model, TeacherIntroduceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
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
     * 老师介绍
     *
     * @param isFirst   是否第一页
     * @param lectureId 讲座ID
     */
    public void getTeacherDetail(boolean isFirst, String lectureId) {
        if (isFirst) {
            mStart = 1;
        }

        mModel.getTeacherDetail(mStart, 1000, lectureId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherDetailBean>(mErrorHandler) {

                    @Override
                    public void onNext(TeacherDetailBean data) {
                        // Skips the view update when the view reference is already null.
                        if (null != mRootView) {
                            mRootView.getTeacherSucc(isFirst, data);
                            // Example: 25 courses on page 1 set mStart to 2; 12 courses, or an
                            // empty list, call loadAllDataComplete and keep mStart at 1.
                            if (!data.courseList.isEmpty() && data.courseList.size() >= 20)
                                mStart++;
                            else
                                mRootView.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException responseException) {
                        mRootView.getTeacherFail(responseException.message());
                    }
                });
    }

}
