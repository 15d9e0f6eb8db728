/*
 * Loads one lesson's info by id as an Observable and hands the View either the LessonInfoBean or
 * an error message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

public interface ImagePlayContract {
    interface Model extends IModel {
        Observable<LessonInfoBean> queryLessonInfo(String lessonId);

    }

    interface View extends IView {
        void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean);

        void onQueryLessonInfoFail(String msg);

    }
}
