/*
 * Declares paged loading of recharge history. The model emits a list of OrderHistory entries for
 * pageNum and pageSize, and the view receives each page or a failure with a refresh flag, then a
 * completion call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import io.reactivex.Observable;

import java.util.List;

public interface RechargeRecordContract {
    interface View extends IView {
        void onLoadRecordSucc(boolean isRefresh,List<RechrageRecordResponse.OrderHistory> orderHistories);
        void onLoadRecordFail(boolean isRefresh, String msg);
        void onLoadCourseComplete();
    }

    interface Model extends IModel {
        Observable<List<RechrageRecordResponse.OrderHistory>> queryRechrageRecord(int pageNum, int pageSize);
    }
}
