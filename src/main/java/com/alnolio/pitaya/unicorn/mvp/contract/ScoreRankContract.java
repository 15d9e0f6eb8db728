/*
 * Declares the Model/View pair for a paged score ranking: the Model takes only a page index, and
 * the View gets each StudyRankResponse or an error, together with an isRefresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

public interface ScoreRankContract {
    interface Model extends IModel {

        Observable<StudyRankResponse> listScoreRank(int pageIndex);
    }
    interface View extends IView {
        void onListRankSuccess(boolean isRefresh, StudyRankResponse srRes);
        void onListRankFail(boolean isRefresh, String msg);
    }
}
