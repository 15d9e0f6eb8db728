/*
 * Drives a course list screen. It builds the choice lists for the drop-down filters and loads
 * course pages from the model, passing results, failures and an end-of-data signal to the view.
 * Both listCourse overloads share the page counter mStart, which starts at 1, resets on
 * pull-to-refresh and advances only after a full page of 20 arrives. The filter builders either
 * return their list or push it straight into a DownSelectView, reading selection flags from the
 * HomeCourseBean that a load returned. onDestroy clears the injected helpers after the base
 * teardown.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseListPresenter extends BasePresenter<CourseListContract.Model, CourseListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Next page to request, counted from 1. Both listCourse overloads use it, so mixing them
     * carries the page count from one endpoint to the other.
     */
    private int mStart = 1;

    @Inject
    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Returns the four fixed course-type options with tag ids "0" to "3", in that order. With a
     * null or empty firstText, the all-types option is preselected. Otherwise each option whose
     * localized label equals firstText is flagged, so a text that matches no label leaves nothing
     * selected.
     */
    public List<DownSelectBean> setUpFirstSelectData(Context mContext, String firstText) {
        List<DownSelectBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(firstText)) {
            DownSelectBean bean1 = new DownSelectBean();
            bean1.setTagName(mContext.getString(R.string.label_all_type));
            bean1.setTagId("0");
            bean1.select = true;
            list.add(bean1);

            DownSelectBean bean2 = new DownSelectBean();
            bean2.setTagId("1");
            bean2.setTagName(mContext.getString(R.string.lable_live_course));
            list.add(bean2);

            DownSelectBean bean3 = new DownSelectBean();
            bean3.setTagId("2");
            bean3.setTagName(mContext.getString(R.string.label_free_public_course));
            list.add(bean3);

            DownSelectBean bean4 = new DownSelectBean();
            bean4.setTagId("3");
            bean4.setTagName(mContext.getString(R.string.label_cost_course));
            list.add(bean4);
        } else {
            DownSelectBean bean1 = new DownSelectBean();
            bean1.setTagName(mContext.getString(R.string.label_all_type));
            bean1.setTagId("0");
            // Matching compares localized label strings, not tag ids, so firstText must come from
            // the same string resources.
            if (firstText.equals(mContext.getString(R.string.label_all_type))) {
                bean1.select = true;
            }
            list.add(bean1);

            DownSelectBean bean2 = new DownSelectBean();
            bean2.setTagId("1");
            bean2.setTagName(mContext.getString(R.string.lable_live_course));
            if (firstText.equals(mContext.getString(R.string.lable_live_course))) {
                bean2.select = true;
            }
            list.add(bean2);

            DownSelectBean bean3 = new DownSelectBean();
            bean3.setTagId("2");
            bean3.setTagName(mContext.getString(R.string.label_free_public_course));
            if (firstText.equals(mContext.getString(R.string.label_free_public_course))) {
                bean3.select = true;
            }
            list.add(bean3);

            DownSelectBean bean4 = new DownSelectBean();
            bean4.setTagId("3");
            bean4.setTagName(mContext.getString(R.string.label_cost_course));
            if (firstText.equals(mContext.getString(R.string.label_cost_course))) {
                bean4.select = true;
            }
            list.add(bean4);
        }
        return list;
    }

    /**
     * Loads one page of 20 filtered courses. Example: a refresh sets mStart to 1; page 1 returns
     * 20 items, so mStart becomes 2. Page 2 then returns 7 items, so the view gets
     * loadAllDataComplete and mStart stays 2. The counter moves only on success, so the next
     * non-refresh call requests a failed page again.
     */
    public void listCourse(boolean pullToRefresh, int payType, String categoryId, String teacheId, String keyWords) {
        if (pullToRefresh) {
            mStart = 1;
        }
        // hideLoading runs after the stream completes or errors, so the loading indicator clears
        // for both outcomes.
        mModel.listCourse(mStart, 20, payType, categoryId, teacheId, keyWords)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        // Skips the view calls when the view reference has already been released
                        // by the time the response arrives.
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(pullToRefresh, bean);
                            // A page shorter than 20, including an empty page, is taken as the
                            // last one. Exactly 20 items means more may follow, so a total that is
                            // an exact multiple of 20 costs one extra empty request before the end
                            // is reported.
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

    /**
     * Follows the same paging rules as the filtered overload but calls the experience-course
     * endpoint with no filters. It reads and advances the same mStart.
     */
    public void listCourse(boolean pullToRefresh) {
        if (pullToRefresh) {
            mStart = 1;
        }
        mModel.listExperienceCourse(mStart, 20)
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

    /**
     * Turns the response's categories into options and hands them to the given view instead of
     * returning them; tag ids are the category ids converted to strings. With an empty secondText
     * the first category is selected; with a text, the category whose name equals it is selected.
     * In both cases every other category keeps the select flag it already had in the response, so
     * more than one option can end up selected.
     */
    public void setUpSecondSelectData(HomeCourseBean result, DownSelectView mDownSelectView, String secondText) {
        List<DownSelectBean> list1 = new ArrayList<>();
        if (TextUtils.isEmpty(secondText)) {
            for (int i = 0; i < result.categoryList.size(); i++) {
                DownSelectBean bean = new DownSelectBean();
                if (i == 0) {
                    bean.select = true;
                } else {
                    bean.select = result.categoryList.get(i).select;
                }
                bean.setTagId(result.categoryList.get(i).categoryId + "");
                bean.setTagName(result.categoryList.get(i).categoryName);
                list1.add(bean);
            }
            mDownSelectView.setData(list1);
        } else {
            for (int i = 0; i < result.categoryList.size(); i++) {
                DownSelectBean bean = new DownSelectBean();
                if (secondText.equals(result.categoryList.get(i).categoryName)) {
                    bean.select = true;
                } else {
                    bean.select = result.categoryList.get(i).select;
                }
                bean.setTagId(result.categoryList.get(i).categoryId + "");
                bean.setTagName(result.categoryList.get(i).categoryName);
                list1.add(bean);
            }
            mDownSelectView.setData(list1);
        }

    }

    /**
     * Fills the given view with one option per teacher, using the teacher id as a string for the
     * tag id and the teacher name for the label.
     */
    public void setUpThirdDownSelectData(HomeCourseBean result, DownSelectView mDownSelectView) {
        // Writes selection flags into the response itself, marking the first category and, when
        // any teachers exist, the first teacher. categoryList must be non-empty, or get(0) throws.
        result.categoryList.get(0).select = true;
        if (result.teacherList != null && result.teacherList.size() > 0) {
            result.teacherList.get(0).select = true;
        }
        List<DownSelectBean> list1 = new ArrayList<>();
        List<DownSelectBean> list2 = new ArrayList<>();
        for (int i = 0; i < result.categoryList.size(); i++) {
            DownSelectBean bean = new DownSelectBean();
            bean.select = result.categoryList.get(i).select;
            bean.setTagId(result.categoryList.get(i).categoryId + "");
            bean.setTagName(result.categoryList.get(i).categoryName);
            list1.add(bean);
        }
        // A null teacher list gives the view an empty option list rather than an error.
        if (result.teacherList != null) {
            for (int i = 0; i < result.teacherList.size(); i++) {
                DownSelectBean bean = new DownSelectBean();
                bean.select = result.teacherList.get(i).select;
                bean.setTagId(result.teacherList.get(i).teacherId + "");
                bean.setTagName(result.teacherList.get(i).teacherName);
                list2.add(bean);
            }
        }
        mDownSelectView.setData(list2);
    }
}
