/*
 * Loads purchased courses page by page, filtered by classify, category id, filter and status. The
 * View gets each page or failure with a refresh flag, plus a completion callback, and it supplies
 * its Context.
 */
package com.alnolio.pitaya.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import io.reactivex.Observable;

public interface MineCourseContract {

    interface View extends IView {
        void onLoadPurchasedCourseSucc(boolean isRefresh, MineCourseBean mineCourseBean);

        void onLoadPurchasedCourseFail(String message, boolean isRefresh);

        void onLoadCourseComplete();

        Context getContext();

    }

    interface Model extends IModel {
        Observable<MineCourseBean> getStudyingCourse(int page, int pageSize, String classify, String categoryId, String filter, String status);
    }
}
