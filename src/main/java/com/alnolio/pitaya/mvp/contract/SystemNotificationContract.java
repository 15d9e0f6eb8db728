/*
 * Pairs an MVP View with a Model whose single paged request returns a SystemNotificationBean. The
 * View has separate callbacks for listed and unread results, both using that bean type, and only
 * the list callbacks carry an isLoadMore flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import io.reactivex.Observable;

public interface SystemNotificationContract {
    interface View extends IView {

        void listSuccess(boolean isLoadMore, SystemNotificationBean systemNotificationBean);

        void listFail(String msg, boolean isLoadMore);

        void listUnreadSuccess(SystemNotificationBean systemNotificationBean);

        void loadAllDataComplete();

    }

    interface Model extends IModel {
        Observable<SystemNotificationBean> getSystemMessage(int page, int pageSize);
    }
}
