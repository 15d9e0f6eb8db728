/*
 * Contract for a personal profile screen: the Model queries certificates, login state, unread
 * counts, member info, personal courses, all certificates and bank data, each as an RxJava
 * Observable. The View has a success callback for each, with no failure callbacks declared, plus
 * updateMessage for incoming messages.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.model.IsLoginBean;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyselfContract {
    interface View extends IView {
        void onEducationCertListSuccess(List<CertBean> certBeans);
        void getUnreadNumSuccess(UnreadNumBean unreadNumBean);
        void getVipInfoSuccess(MeInfoBean.UserInfoBean info);
        void getOfflineGraduationClassSuccess(MeInfoBean result);
        void getAccountInfoSuccess(BankBean result);
        /**
         * Takes an IM SDK TIMMessage; no Model method here emits this type.
         */
        void updateMessage(TIMMessage message);
        void isLoginSuccess(Boolean isLogin);
        void allCertificateSuccess(List<CertResult> cert);
    }

    interface Model extends IModel {
        Observable<List<CertBean>> queryUserCerts(String userId);
        Observable<IsLoginBean> isLogin();
        Observable<UnreadNumBean> getUnReadNum();
        /**
         * Emits the nested MeInfoBean.UserInfoBean that getVipInfoSuccess takes, while
         * personalCourse emits the outer MeInfoBean for getOfflineGraduationClassSuccess.
         */
        Observable<MeInfoBean.UserInfoBean> getVipInfo(String userId);
        Observable<MeInfoBean> personalCourse(String userId);
        Observable<List<CertResult>> allCertificate();
        Observable<BankBean> bank();
    }
}
