/*
 * Lets the course detail screen request a free order by course id. The Model emits a Boolean, and
 * the View gets onPaySuccess, or onPayFailure with a message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 课程详情contract
 */
public interface CourseDetaiContract {
    interface View extends IView {
        void onPaySuccess();
        void onPayFailure(String msg);
    }

    interface Model extends IModel {
        Observable<Boolean> createFreeOrderWithCourseId(String courseId);
    }
}
