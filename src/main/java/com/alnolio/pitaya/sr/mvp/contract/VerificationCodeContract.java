/*
 * Defines the verification-code contract: the view gets success or failure callbacks for fetching
 * verify codes and for checking an SMS code, and the model adds SMS-code checking to
 * IVerifyCodeModel.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.VerificationCodeResponse;

import io.reactivex.Observable;

public interface VerificationCodeContract {
    interface View extends IView {
        void onQueryVerifyCodeSucc(VerifyCodeBean verifyCodes);

        void onQueryVerifyCodeFail(String msg);

        void onVerifySMSCodeSucc(VerificationCodeResponse verificationCodeResponse);

        void onVerifySMSCodeFail(String msg);
    }

    interface Model extends IVerifyCodeModel {
        /**
         * Emits the response to checking the code against the phone.
         */
        Observable<VerificationCodeResponse> verifySMSCode(String phone, String code);
    }
}
