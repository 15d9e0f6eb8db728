/*
 * Serves a message center whose Model fetches both the unread count and the company notice count
 * as UnreadNumBean.
 */
package com.alnolio.pitaya.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;

import io.reactivex.Observable;

public interface MessageCenterContract {

    interface View extends IView {
        void getUnreadNumSuccess(UnreadNumBean unreadNumBean);

        void getUnreadNumFail(String failMsg);

        void showAlertView(String testMsg);

        /**
         * Besides result callbacks, the View hands out its Activity and RxPermissions instance,
         * and it accepts a TIMMessage to update the screen with.
         */
        Activity getActivity();

        RxPermissions getRxPermissions();

        void queryCompanyNoticeCountSuccess(UnreadNumBean bean);

        void updateMessage(TIMMessage message);

    }

    interface Model extends IModel {
        Observable<UnreadNumBean> getUnReadNum();
        Observable<UnreadNumBean> queryCompanyNoticeCount();

    }
}
