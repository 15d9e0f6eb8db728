/*
 * Contract for a detail screen that loads a list of recommended courses and can set an alarm. The
 * View also exposes its RxPermissions instance and an alert dialog to the code that drives it.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface AppointDetailContract {
    interface Model extends IModel {
        Observable<List<HomeCourseBean.CourseBean>> getNewTrainTempCourse();
    }

    interface View extends IView {
        void onSucc(List<HomeCourseBean.CourseBean> recommendList);

        void onFail(String errorMessage);

        void addAlarm();

        /**
         * Permission requests go through the View's own RxPermissions instance rather than one
         * held by the Model.
         */
        RxPermissions getRxPermissions();

        void showAlertView(String errorMessage);
    }
}
