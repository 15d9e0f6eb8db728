/*
 * Defines the password-reset contract: the model sends the phone, new password and code, and the
 * view is told when the reset succeeds.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.Response;

import io.reactivex.Observable;

public interface SetPasswordContract {
    interface View extends IView{
        void findPasswordSucc();
    }
    interface Model extends IModel{
        Observable<Response> resetPassword(String phone,String password,String code);
    }
}
