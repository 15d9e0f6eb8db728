/*
 * Declares a model call that fetches one order's detail by pay serial number as an
 * OrderListResponse.ListBean, and view callbacks for that item or an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface View extends IView {
        void onLoadSucc(OrderListResponse.ListBean data);
        void onLoadFail(String msg);
    }

    interface Model extends IModel {
        Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String paySn);
    }
}
