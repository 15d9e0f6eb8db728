/*
 * Gets a system variable by app code from the Model and reports it to the View in one of three
 * ways: plainly, together with share title, description and image URL, or as a failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface InviteFriendsContract {

    interface View extends IView {

        void onSystemVariableSuccess(SystemVariableResponse response);

        void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response);

        void onSystemVariableFail(String msg);
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String app_code);
    }
}
