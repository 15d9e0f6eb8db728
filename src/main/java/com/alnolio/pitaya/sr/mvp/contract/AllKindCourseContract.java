/*
 * Pairs a view contract and a model contract for a course list built on MVPArms' IView and IModel.
 * The Model exposes RxJava Observables that fetch recommended or filtered courses, course
 * categories and a save request keyed by course id. The View receives each result through a
 * callback whose parameter type matches what the stream emits.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;

import io.reactivex.Observable;

import java.util.List;

public interface AllKindCourseContract {
    interface View extends IView {
        void listCourseSuccess(boolean isRefresh, OnlineCourseBean result);
        /**
         * Course loading reports success and failure through separate callbacks that both carry
         * isRefresh, so the view can tell a reload from a next page.
         */
        void listCourseFail(String msg, boolean isRefresh);
        void loadAllDataComplete();
        void getCategorySuccess(SRCategoryResult result);
        void getCategoryFail(String msg);
        void saveOrUpdateSRJYSuccess(BaseResponse result);
    }

    interface Model extends IModel {
        Observable<OnlineCourseBean> recommend();
        Observable<OnlineCourseBean> listCourse(int categoryId, int currentIndex, int type, String highQuality, String hot, String duration);
        /**
         * Same filters as the overload above, plus a list of the bean's child items passed in with
         * the request.
         */
        Observable<OnlineCourseBean> listCourse(int categoryId, int currentIndex, int type, String highQuality, String hot, String duration, List<OnlineCourseBean.OnlineCourseChildBean> list);
        Observable<SRCategoryResult> getCategory();
        Observable<BaseResponse> saveOrUpdateSRJY(String courseId);
    }
}
