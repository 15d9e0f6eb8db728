/*
 * Connects a code-redemption screen to a Model whose two methods each take a code string and emit
 * an ExchangeBean, while the View learns only of success or a failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import io.reactivex.Observable;

public interface ExchangeCodeContract {

    interface View extends IView {
        void onExchangeCodeSuccess();

        void onExchangeCodeFail(String message);
    }

    interface Model extends IModel {
        Observable<ExchangeBean> exchangeCode(String exchangeCode);

        Observable<ExchangeBean> kouLingCode(String exchangeCode);

    }
}
