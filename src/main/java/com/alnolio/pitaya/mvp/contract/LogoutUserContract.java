/*
 * Closes an account with phone verification. The Model requests a code for a phone number and
 * sign, fetches a KeyBean, and logs out given phone, code and key. The View hears of the code, the
 * phone check and the logout result.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public interface LogoutUserContract {

    interface View extends IView {

        void onQueryVerifyCodeSucc(VerifyCodeBean bean);

        void onPhoneCheckSuccess();

        void onLogoutUserSuccess();

        void onLogoutUserFail(String failMsg);

    }

    interface Model extends IModel {
        Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String phoneNum,String sign);
        Observable<KeyBean> getKey();
        Observable<String> logoutUser(String phoneNum, String verifyCode, String key);

    }
}
