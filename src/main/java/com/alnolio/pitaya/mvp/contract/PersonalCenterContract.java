/*
 * Declares one model call that reads a system variable by key and a view callback that receives
 * the resulting SystemVariableResponse. No failure callback is declared.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface PersonalCenterContract {
    interface View extends IView {
        void onSystemVariableSuccess(SystemVariableResponse response);
    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
