/*
 * Defines the class-table screen's contract. The model fetches a ClassTableBean and inserts a
 * reminder, both keyed by openId. The view receives the table, a ResponseException on failure, or
 * a confirmation that the reminder was set.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import io.reactivex.Observable;

/**
 * @Description: ClassTableContract 学习计划查看
 */
public interface ClassTableContract {
    interface View extends IView {
        void listSuccess(ClassTableBean bean);

        void listFail(ResponseException e);

        void remindSuccess();
    }

    interface Model extends IModel {
        Observable<ClassTableBean> personalCourse(String openId);

        Observable<BaseResponse> insertReminder(String openId);
    }
}
