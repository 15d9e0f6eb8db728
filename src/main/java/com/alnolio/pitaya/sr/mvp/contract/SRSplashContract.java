package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

/**
 * Contract of the splash screen. The View adds nothing to IView; the presenter only caches what
 * the Model returns.
 */
public interface SRSplashContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        /**
         * The key is the request string from SystemVariableHelper.getReuqstString().
         */
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
