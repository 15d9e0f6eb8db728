/*
 * Pairs a model call that loads the class list for one course id with view callbacks for the
 * loaded SubscribeClassBean or an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import io.reactivex.Observable;

/**
 * 排课列表
 */
public interface NewClassScheduleContract {
    interface Model extends IModel {
        Observable<SubscribeClassBean> getClassList(String courseId);
    }

    interface View extends IView {
        void onClassListSucc(SubscribeClassBean data);
        void onClassListFail(String msg);
    }
}
