/*
 * Loads the courses of one trade tab page by page and tells the view when the list is exhausted.
 * mPage is the only state: a refresh resets it to 1, and each response that fills a whole page of
 * PAGE_SIZE moves it on. The next call without refresh therefore asks for the following page.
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
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Courses of one trade tab, paged by 20 from page 1.
 */
@ActivityScope
public class TradeFragmentPresenter extends BasePresenter<TradeFragmentContract.Model, TradeFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Page to request next; it starts at 1 and grows only after a full page.
     */
    private int mPage = 1;

    @Inject
    public TradeFragmentPresenter(TradeFragmentContract.Model model, TradeFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh true to reload from the first page
     * @param fromType  the tab's course type
     * @param category  the category id, null for all
     */
    public void listCourse(boolean isRefresh, int fromType, String category) {
        if (isRefresh) {
            mPage = 1;
        }
        // The two trailing arguments of listCourse are always null from here.
        mModel.listCourse(mPage, PAGE_SIZE, fromType, category, null, null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        mRootView.listCourseSuccess(isRefresh, bean);
                        // Example: page 1 brings 20 rows, so mPage becomes 2. Page 2 brings 7, so
                        // mPage stays 2 and the view hears loadAllDataComplete. A null list also
                        // counts as the end.
                        if (bean.courseList != null && bean.courseList.size() >= PAGE_SIZE) {
                            mPage++;
                        } else {
                            mRootView.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is left as it was, so a retry asks for the same page; isRefresh
                        // goes back so the view knows which kind of load failed.
                        mRootView.listCourseFail(e.message(), isRefresh);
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
