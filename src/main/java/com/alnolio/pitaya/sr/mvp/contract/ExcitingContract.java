/*
 * Contract for an activity list screen: the Model fetches an activity list, a wonderful-activity
 * list and a list requested without permission, and the View gets a callback for each result plus
 * one failure callback.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.ScrmResult;

import io.reactivex.Observable;

public interface ExcitingContract {
    interface View extends IView {
        void onListSuccess(boolean isRefresh, ActivityResponse data);
        void onWonderfulActivitySuccess(WonderfulActivityBean wonderfulActivityBean);
        void onListFail(boolean isRefresh, String errorMessage);
        void onListScrmSuccess(boolean isRefresh, ScrmResult datas);
    }

    interface Model extends IModel {
        /**
         * None of the three Model calls takes paging arguments, so the isRefresh values on the
         * View side come from the caller.
         */
        Observable<ActivityResponse> getList();
        Observable<WonderfulActivityBean> getActivityList();
        Observable<ScrmResult> listNoPermision();
    }
}
