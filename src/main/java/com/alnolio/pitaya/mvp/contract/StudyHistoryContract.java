/*
 * Pairs an MVP View with a Model whose paged request returns a ClockHistoryResponse. The success
 * callback takes only its HistorysBean list, and loadAllDataComplete takes no data.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import io.reactivex.Observable;

import java.util.List;

public interface StudyHistoryContract {
    interface View extends IView {

        void punchHistorySuccess(List<ClockHistoryResponse.HistorysBean> result);

        void punchHistoryFail(String msg);

        void loadAllDataComplete();
    }

    interface Model extends IModel {

        Observable<ClockHistoryResponse> punchHistory(int page, int pageSize);
    }
}
