/*
 * Loads pages of course packages for one payment type and reports each page, the end of the data
 * or a failure to the view. The error handler, application, image loader and app manager arrive by
 * field injection after construction, so they stay null until they are injected. The error handler
 * must be set before coursePackage runs, because it is handed to the subscriber. Paging keeps a
 * single counter, mStart, which a refresh resets and each full page of 20 advances.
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
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CoursePackageFragmentPresenter extends BasePresenter<CoursePackageFragmentContract.Model, CoursePackageFragmentContract.View> {
    /**
     * Package-private rather than private, so the members injector in this package can assign it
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
    /**
     * Page index for the next request, counted from 1.
     */
    private int mStart = 1;
    @Inject
    public CoursePackageFragmentPresenter(CoursePackageFragmentContract.Model model, CoursePackageFragmentContract.View rootView) {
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

    /**
     * Example: after a refresh, a first page of 20 moves mStart to 2. A later page of 12 then
     * triggers loadAllDataComplete and leaves mStart at 2. A failure leaves mStart unchanged, so
     * the next non-refresh call requests the same page again.
     */
    public void coursePackage(boolean pullToRefresh, int payType) {
        if (pullToRefresh) {
            mStart = 1;
        }
        // hideLoading runs once the stream ends, whether it succeeded or failed.
        mModel.coursePackage(mStart, 20, payType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(pullToRefresh, bean);
                            if (!bean.courseList.isEmpty() && bean.courseList.size() >= 20) {
                                mStart++;
                            } else {
                                mRootView.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException responseException) {
                        mRootView.listCourseFail(responseException.message(), pullToRefresh);
                    }
                });
    }
}
