/*
 * Declares paged loading for queryPayFinishOrder. The model emits an OrderListResponse for pageNum
 * and pageSize, and the view receives it or a failure with a refresh flag, then a completion call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

public interface PayFinishContract {
    interface View extends IView {
        void onLoadSucc(boolean isRefresh,OrderListResponse data);
        void onLoadFail(boolean isRefresh, String msg);
        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<OrderListResponse> queryPayFinishOrder(int pageNum, int pageSize);
    }
}
