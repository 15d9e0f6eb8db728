/*
 * Declares one bank query, which the model returns as an Observable of BankBean, and the view
 * callbacks that take either that response or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.BankBean;

import io.reactivex.Observable;

public interface PersonUtilContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onBankSuccess(BankBean response);

        void onBankFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BankBean> bank();
    }
}
