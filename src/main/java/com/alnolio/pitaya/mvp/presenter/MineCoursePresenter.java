/*
 * Loads the user's purchased courses page by page and builds the entries of the form filter.
 * getFirstMyCourse resets mPage to 1, and getLoadMoreMyCourse reuses the current value. Both go
 * through getMyCourse, which asks for PAGE_SIZE items of page mPage. It advances mPage after each
 * successful response and tells the view when a short page means there is no more.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.content.Context;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的课程: the purchased courses, paged by 20 from page 1, filtered by form, category and
 * teacher.
 */
@ActivityScope
public class MineCoursePresenter extends BasePresenter<MineCourseContract.Model, MineCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * A page with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Next page to request. It is advanced only on success, so a failed load-more retries the same
     * page.
     */
    private int mPage = 1;

    @Inject
    public MineCoursePresenter(MineCourseContract.Model model, MineCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Entries of the form filter. The first one is "all" and its name is what the screen checks.
     */
    public List<DownSelectBean> setUpFirstSelectData(Context context) {
        List<DownSelectBean> list = new ArrayList<>();
        DownSelectBean all = new DownSelectBean();
        all.setTagId("ALL");
        all.setTagName("全部形式");
        // Only the first entry starts selected.
        all.select = true;
        list.add(all);
        DownSelectBean live = new DownSelectBean();
        live.setTagId("LIVE");
        live.setTagName("直播课");
        list.add(live);
        DownSelectBean record = new DownSelectBean();
        record.setTagId("RECORD");
        record.setTagName("录播课");
        list.add(record);
        return list;
    }

    public void getFirstMyCourse(String courseFrom, String category, String teacherName, String status) {
        // Resetting before the request makes a refresh ask for page 1, and a success then leaves
        // mPage at 2.
        mPage = 1;
        getMyCourse(true, courseFrom, category, teacherName, status);
    }

    public void getLoadMoreMyCourse(String courseFrom, String category, String teacherName, String status) {
        getMyCourse(false, courseFrom, category, teacherName, status);
    }

    private void getMyCourse(boolean isRefresh, String courseFrom, String category, String teacherName, String status) {
        // doAfterTerminate hides loading after either onNext or onFailure has run.
        mModel.getStudyingCourse(mPage, PAGE_SIZE, courseFrom, category, teacherName, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MineCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(MineCourseBean bean) {
                        mRootView.onLoadPurchasedCourseSucc(isRefresh, bean);
                        // The view gets the page before the counter moves, e.g. a full page 1 of
                        // 20 items sets mPage to 2 for the next load-more.
                        mPage++;
                        // A null list or a short one, e.g. 7 items, ends paging. Exactly 20 items
                        // does not, so when the total divides by 20 it takes one more, empty
                        // request to finish.
                        if (bean.getList() == null || bean.getList().size() < PAGE_SIZE) {
                            mRootView.onLoadCourseComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage stays unchanged, so retrying asks for the same page.
                        mRootView.onLoadPurchasedCourseFail(e.message(), isRefresh);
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
