/*
 * Fetches a system variable by id through the Model. The View has two callbacks for the result,
 * one plain and one that also carries share title, description and image URL.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface HtmlShareLiveContract {

    interface View extends IView {
        void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response);

        void onSystemVariableSuccess(SystemVariableResponse response);
    }

    interface Model extends IModel {

        Observable<SystemVariableResponse> getSystemVariable(String id);
    }
}
