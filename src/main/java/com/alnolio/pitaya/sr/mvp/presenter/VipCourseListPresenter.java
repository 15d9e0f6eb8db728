/*
 * Drives the VIP course list and its two filter menus. Course categories and teacher styles come
 * from the model as TypeResponse, and getMenuDatas turns their entries into menu items. listCourse
 * pages through courses for the chosen category and teacher. Only listCourse keeps state: the
 * one-based page in mPage, which a refresh resets and each page that arrives advances. The filter
 * queries and the list request are separate chains, and the presenter does not combine their
 * results.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * vip课程列表
 */
@ActivityScope
public class VipCourseListPresenter extends BasePresenter<VipCourseListContract.Model, VipCourseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * 内容页数
     */
    private int mPage = 1;

    @Inject
    public VipCourseListPresenter(VipCourseListContract.Model model, VipCourseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程列表
     */
    public void listCourse(boolean isRefresh, String typeId, String teacherId) {
        // A refresh restarts from page 1; the page advances only on success.
        if (isRefresh) {
            mPage = 1;
        }
        // Example: a refresh asks for page 1, and success moves mPage to 2. A load-more then asks
        // for page 2 with whatever typeId and teacherId it is given. Changing a filter therefore
        // needs isRefresh true to start again at page 1.
        mModel.listCourse(mPage, typeId, teacherId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure mPage is unchanged, so a retried load-more asks for the same
                        // page.
                        mRootView.onListFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(HomeCourseBean response) {
                        mPage++;
                        mRootView.onListSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 查询课程分类
     */
    public void queryCourseType() {
        mModel.queryCourseType()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCourseTypeFail(e.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryCourseTypeSuccess(response);
                    }
                });
    }

    /**
     * 查询老师风格
     */
    public void queryTeacherType() {
        mModel.queryTeacherType()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTeacherTypeFail(e.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryTeacherTypeSuccess(response);
                    }
                });
    }

    /**
     * Turns filter entries into menu items in input order; the first one starts selected. Null or
     * empty input gives an empty list.
     */
    public List<DownSelectBean> getMenuDatas(List<TypeResponse.InnerClass> datas) {
        // Example: entries [A with courseNum 5, B with courseNum null] give two items in that
        // order. A is selected with count 5; B is unselected and keeps DownSelectBean's default
        // count.
        List<DownSelectBean> menuData = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TypeResponse.InnerClass dataBean = datas.get(i);
                DownSelectBean bean = new DownSelectBean();
                bean.setTagId(dataBean.getCategoryId());
                bean.setTagName(dataBean.getCategoryName());
                // A null courseNum is skipped, which leaves the item's default count.
                if (dataBean.getCourseNum() != null) {
                    bean.setCount(dataBean.getCourseNum());
                }
                // Only index 0 is marked, so a new menu opens on its first entry; an empty input
                // marks nothing.
                if (i == 0) {
                    bean.select = true;
                }
                menuData.add(bean);
            }
        }
        return menuData;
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
