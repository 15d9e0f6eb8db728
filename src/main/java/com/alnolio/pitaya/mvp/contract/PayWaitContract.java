/*
 * Same shape as the queryPayFinishOrder contract but for queryPayWaitOrder: an OrderListResponse
 * per pageNum and pageSize, with refresh-flagged success or failure and a completion call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

public interface PayWaitContract {
    interface View extends IView {
        void onLoadSucc(boolean isRefresh,OrderListResponse data);
        void onLoadFail(boolean isRefresh, String msg);
        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<OrderListResponse> queryPayWaitOrder(int pageNum, int pageSize);
    }
}
