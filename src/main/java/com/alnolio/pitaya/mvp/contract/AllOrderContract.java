/*
 * Contract for a paged list of finished orders: the Model loads one page by number and size, and
 * the View gets the page, an error message, or a completion signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

public interface AllOrderContract {
    interface View extends IView {
        /**
         * isRefresh lets the View tell a reload of the first page from an appended page.
         */
        void onLoadFail(boolean isRefresh, String errorMessage);

        void onLoadSucc(boolean isRefresh, OrderListResponse livingBean);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<OrderListResponse> queryPayFinishOrder(int pageNum, int pageSize);
    }
}
