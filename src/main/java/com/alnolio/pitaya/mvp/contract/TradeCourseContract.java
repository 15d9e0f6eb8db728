/*
 * Pairs an MVP View with a Model whose single argument-free request returns a TradeCategoryBean.
 * The View receives that bean whole on success, or a message on failure.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

public interface TradeCourseContract {
    interface View extends IView {
        /**
         * 交易课程成功
         */
        void tradeCourseSuccess(TradeCategoryBean list);

        /**
         * 交易课程失败
         */
        void tradeCourseFail(String msg);
    }

    interface Model extends IModel {
        /**
         * 获取切换栏目
         */
        Observable<TradeCategoryBean> tradeCourse();
    }
}
