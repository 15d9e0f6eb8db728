/*
 * Queries lesson info for a microId and reports the LessonInfoBean or an error message to the
 * View.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

public interface PPTplayContract {

    interface Model extends IModel {
        Observable<LessonInfoBean> queryLessonInfo(String microId);
    }

    interface View extends IView {
        void onQueryLessonInfoSuccess(LessonInfoBean response);

        void onQueryLessonInfoFail(String errorMsg);
    }
}
