/*
 * Contract for a web-view screen that reads a system variable by key and hands it to the View,
 * either as is or as share details.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface BroadCastWebViewContract {
    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }

    interface View extends IView {
        void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse);

        /**
         * Receives the share URL, title and subtitle together with the full response they came
         * from.
         */
        void onShareWxInfoSuccess(String wxShareUrl,
                                  String wxShareTitle,
                                  String wxShareSubTitle,
                                  SystemVariableResponse systemVariableBean);
    }
}
