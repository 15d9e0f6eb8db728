/*
 * Builds on the shared verify-code View and Model so a phone change can reuse the code steps. It
 * adds success and failure callbacks for the change itself and a request that carries the mobile
 * number, area code and code.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.common.verifycode.IVerifyCodeView;

import io.reactivex.Observable;

/**
 * 修改手机号contract
 */
public interface ChangeMobileContract {
    interface View extends IVerifyCodeView {
        void changePhoneSucc(Response response);
        void onQueryVerifyCodeFail(String msg);
        void changePhoneFail(String msg);
    }

    interface Model extends IVerifyCodeModel {
        /**
         * The int flag and the course id go along with the code, and the Observable emits the same
         * Response type that changePhoneSucc accepts.
         */
        Observable<Response> changePhone(String mobile, String areaCode, String verifyCode, int isDealAddSameOrInsert, String courseId);
    }
}
