/*
 * Requests a message code for a numeric messageType and a params string, then reports the
 * MessageCodeBean or the failure text to the View.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;

import io.reactivex.Observable;

public interface MessageLoginContract {
    interface Model extends IModel {
        Observable<MessageCodeBean> queryMessageCode(int messageType, String params);
    }

    interface View extends IView {
        void onQueryMessageSuccess(MessageCodeBean response);

        void onQueryMessageFail(String msg);
    }
}
