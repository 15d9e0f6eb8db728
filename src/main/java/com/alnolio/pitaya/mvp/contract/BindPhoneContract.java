/*
 * Contract for binding a phone number on top of the shared verify-code View and Model. The Model
 * first checks a code against the phone number and then completes the binding with a code, school
 * name and grade. The View reports each step.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.common.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeView;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public interface BindPhoneContract {
    interface View extends IVerifyCodeView {
        void completePhoneSucc(BindPhoneBean completePhoneResponse);

        void onPhoneCheckSuccess();
    }

    interface Model extends IVerifyCodeModel {
        /**
         * Besides the scene, code and phone number, the check also carries a numeric sendType and
         * a ticket string.
         */
        Observable<VerifyCodeBean> checkVerifyCode(String scene, String verifyCode,
                                                   String phoneNum, int sendType, String ticket);

        Observable<BindPhoneBean> completePhone(String vsCode, String schoolName, String grade);

    }
}
