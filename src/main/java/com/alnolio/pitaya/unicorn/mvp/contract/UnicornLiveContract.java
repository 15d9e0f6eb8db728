/*
 * Declares the Model/View pair for a paged live course list: the Model takes only a page index,
 * and both View callbacks carry an isRefresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;

import io.reactivex.Observable;

public interface UnicornLiveContract {
    interface Model extends IModel {
        Observable<LiveCourseBean> listLiveCourse(int pageIndex);
    }
    interface View extends IView {
        void onListLiveCourseSuccess(boolean isRefresh, LiveCourseBean liveCourseBean);
        void onListLiveCourseFail(boolean isRefresh, String msg);
    }
}
