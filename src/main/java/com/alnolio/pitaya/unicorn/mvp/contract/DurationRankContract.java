/*
 * Loads study rankings one page at a time, by week or by month. Both calls return
 * StudyRankResponse, so each View callback takes isWeekRank to say which list it belongs to.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

public interface DurationRankContract {
    interface Model extends IModel {
        Observable<StudyRankResponse> listWeekRank(int page);

        Observable<StudyRankResponse> listMonthRank(int page);
    }

    interface View extends IView {
        void onListRankSuccess(boolean isWeekRank, StudyRankResponse response);

        void onListRankFail(boolean isWeekRank, String msg);
    }
}
