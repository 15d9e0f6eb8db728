/*
 * Loads a teacher list in one call with no paging argument. The View receives it via
 * onListWeekSuccess with a loadMore flag, or an error message via onListWeekFail.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;

import io.reactivex.Observable;

import java.util.List;

public interface AnswerTeacherListContract {
    interface Model extends IModel {
        Observable<List<TeacherResult>> querySettleTeacher();
    }

    interface View extends IView {
        void onListWeekSuccess(boolean loadMore, List<TeacherResult> list);

        void onListWeekFail(boolean isRefresh, String msg);
    }
}
