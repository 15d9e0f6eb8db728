/*
 * Pairs an MVP View with a Model that loads a ContactsBean. The View receives the bean or a
 * failure message, and onTurnSucc takes no data.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;

import io.reactivex.Observable;

public interface TurnMsgContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onTurnSucc();

        void onContactListSucc(ContactsBean contactListBeans);

        void onContactListFail(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ContactsBean> contactList();
    }
}
