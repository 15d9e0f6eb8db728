/*
 * Drives the course search screen. Each request method calls one model method, binds the stream to
 * the view's lifecycle, and sends the result or the error text to the view through CloudSubscriber
 * callbacks. searchCourse keeps the paging cursor mStart between calls, so a first-page call must
 * come before any follow-up page calls for the same query. The remaining public methods build
 * DownSelectBean lists for the filter drop-downs: the fixed four-entry list is returned to the
 * caller, while the category and teacher lists are pushed into a DownSelectView.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索课程
 */
@ActivityScope
public class SearchCoursePresenter extends BasePresenter<SearchCourseContract.Model, SearchCourseContract.View> {


    /**
     * Set from the constructor and cleared in onDestroy, so every subscriber created after
     * onDestroy receives null.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Page index for searchCourse: it is reset to 0 on a first-page call and goes up by one after
     * each full page of 20.
     */
    private int mStart;


    @Inject
    public SearchCoursePresenter(SearchCourseContract.Model model, SearchCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    public void hotKeywords() {
        mModel.hotKeywords()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HotWordBean>(mErrorHandler) {
                    @Override
                    public void onNext(HotWordBean bean) {
                        mRootView.getWorkSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getWorkFail(e.message());
                    }
                });
    }

    /**
     * The SearchCategoryBean delivered here carries the nested CategoryListBean and
     * TeacherListBean types that the two drop-down builders below accept.
     */
    public void teacherAndCategory() {
        mModel.teacherAndCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SearchCategoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(SearchCategoryBean bean) {
                        mRootView.getTeacherAndCategorySuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTeacherAndCategoryFail(e.message());
                    }
                });

    }


    public void searchCourse(final boolean isFirst, int search_mode, String keyword, String teacher_id
            , String category_id) {
        // A first-page call restarts paging; a follow-up call reuses the index left by the
        // previous full page.
        if (isFirst) {
            mStart = 0;
        }
        // The page size of 20 must match the 20 checked in onNext for the end-of-data test to
        // work. hideLoading runs after success or error, but not when the lifecycle binding
        // disposes the stream.
        mModel.searchCourse(mStart, 20, search_mode, keyword, teacher_id, category_id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCourseBean bean) {
                        // Skips all view calls if mRootView is null when the page arrives.
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(isFirst, bean);
                            // Example: from mStart 0, a page of 20 items moves mStart to 1, so the
                            // next call asks for page 1. A page of 7 or 0 items leaves mStart at 0
                            // and tells the view that no more data exists. The view gets the list
                            // before this check, so it also sees the last partial page.
                            if (!bean.content.isEmpty() && bean.content.size() >= 20) {
                                mStart++;
                            } else {
                                mRootView.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures only show a message and leave mStart as it was, so a retry with
                        // isFirst false requests the same page again.
                        mRootView.showMessage(e.message());
                    }
                });

    }


    /**
     * Fetches suggestions for a keyword. onFailure makes no view call, so on an error the view
     * only gets hideLoading.
     */
    public void relateSearchCourse(String keyword) {
        mModel.relateSearchCourse(keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<RelateSearchBean.RelateSearchInnerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RelateSearchBean.RelateSearchInnerBean> list) {
                        mRootView.relateSearchCourseSuccess(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });

    }


    public void getTeacherList() {
        // Requests one fixed slice with arguments 1 and 20. No cursor is kept, so repeated calls
        // fetch the same slice.
        mModel.getTeacherList(1, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TeacherListBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherListBean bean) {
                        if (mRootView != null) {
                            mRootView.listTeacherSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }


    /**
     * 设置右边的数据
     */
    public List<DownSelectBean> setUpRightSelectData(Context context) {
        // Returns four entries in a fixed order, with tag ids "0" to "3". The first, all-types
        // entry is marked selected, and the others keep DownSelectBean's default flag. Labels come
        // from string resources, so the Context must be able to resolve them.
        List<DownSelectBean> downSelectBeenList = new ArrayList<>();
        DownSelectBean downSelectBean = new DownSelectBean();
        downSelectBean.setTagName(context.getString(R.string.label_all_type));
        downSelectBean.setTagId("0");
        downSelectBean.select = true;
        downSelectBeenList.add(downSelectBean);

        DownSelectBean downSelectBean1 = new DownSelectBean();
        downSelectBean1.setTagId("1");
        downSelectBean1.setTagName(context.getString(R.string.lable_live_course));
        downSelectBeenList.add(downSelectBean1);

        DownSelectBean downSelectBean2 = new DownSelectBean();
        downSelectBean2.setTagId("2");
        downSelectBean2.setTagName(context.getString(R.string.label_free_public_course));
        downSelectBeenList.add(downSelectBean2);

        DownSelectBean downSelectBean3 = new DownSelectBean();
        downSelectBean3.setTagId("3");
        downSelectBean3.setTagName(context.getString(R.string.label_cost_course));
        downSelectBeenList.add(downSelectBean3);


        return downSelectBeenList;
    }

    public void setLeftUpDownSelectData(List<SearchCategoryBean.CategoryListBean> categoryList, DownSelectView downSelectView) {
        // The list must not be empty, because get(0) throws on an empty list. The flag is set on
        // the caller's own item, and every other item keeps whatever select value it already had;
        // that value is copied below.
        categoryList.get(0).select = true;
        List<DownSelectBean> downSelectBeenList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            DownSelectBean downSelectBean = new DownSelectBean();
            downSelectBean.select = categoryList.get(i).select;
            // Appending "" turns the category id, whatever its type, into the string tag id; for
            // example, 12 becomes "12".
            downSelectBean.setTagId(categoryList.get(i).categoryId + "");
            downSelectBean.setTagName(categoryList.get(i).categoryName);
            downSelectBeenList.add(downSelectBean);
        }

        // The view receives newly built beans on each call, so later changes to categoryList do
        // not reach it.
        downSelectView.setData(downSelectBeenList);
    }

    public void setTeacherUpDownSelectData(List<SearchCategoryBean.TeacherListBean> categoryList, DownSelectView downSelectView) {
        // Follows the same rules as the category builder: the list must not be empty, the first
        // teacher is marked selected in the caller's list, each id becomes the tag id, and each
        // teacherName becomes the label.
        categoryList.get(0).select = true;

        List<DownSelectBean> downSelectBeenList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            DownSelectBean downSelectBean = new DownSelectBean();
            downSelectBean.select = categoryList.get(i).select;
            downSelectBean.setTagId(categoryList.get(i).id + "");
            downSelectBean.setTagName(categoryList.get(i).teacherName);
            downSelectBeenList.add(downSelectBean);
        }

        downSelectView.setData(downSelectBeenList);
    }
}
