/*
 * Loads courses for a button group page by page, with the page passed as a String. The Model emits
 * one FunnelCourseBean per request, and the View receives it flagged as a refresh or a further
 * page.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import io.reactivex.Observable;

public interface FunnelCourseContract {

    interface View extends IView {

        void listCourseFail(String msg);

        void listCourseSuccess(boolean isRefresh, FunnelCourseBean bean);

    }

    interface Model extends IModel {

        Observable<FunnelCourseBean> listCourse(String btnGroupId, String page);

    }
}
