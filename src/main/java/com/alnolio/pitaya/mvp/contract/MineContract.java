/*
 * Feeds a personal page. The Model fetches user info from two sources, unread and company notice
 * counts, a system variable, study records and bank data. The View receives each result and, for
 * some calls, failure messages.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

public interface MineContract {

    interface View extends IView {
        void onUserInfoSuccess(UserInfoBean bean);

        void onUserInfoFail(String message);

        void onUnicornUserInfoSuccess(UnicornUserInfoBean bean);

        /**
         * The system variable reaches this View only as share title, description and image URL,
         * without the SystemVariableResponse that other contracts here pass along.
         */
        void onSysWxInfoSuccess(String title, String desc, String imgUrl);

        void getUnreadNumSuccess(UnreadNumBean bean);

        void getUnreadNumFail(String failMsg);

        void updateMessage(TIMMessage message);

        void queryCompanyNoticeCountSuccess(UnreadNumBean bean);

        void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean bean);

        void onListStudyRecordFail(boolean isRefresh, String message);

        void onBankSuccess(BankBean bean);

        void onBankFail(String message);
    }

    interface Model extends IModel {

        Observable<UserInfoBean> getUserInfo();

        Observable<UnicornUserInfoBean> queryUserInfo();

        Observable<UnreadNumBean> getUnReadNum();

        Observable<UnreadNumBean> queryCompanyNoticeCount();

        Observable<SystemVariableResponse> getSystemVariable(String id);

        /**
         * listStudyRecord and historyFromSrjy both take only a page size, with no page number, and
         * both emit StudyRecordBean, so either can feed onListStudyRecordSuccess.
         */
        Observable<StudyRecordBean> listStudyRecord(int pageSize);

        Observable<BankBean> bank();

        Observable<StudyRecordBean> historyFromSrjy(int pageSize);
    }
}
