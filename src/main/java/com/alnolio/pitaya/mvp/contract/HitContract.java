/*
 * Sends a vote for a user, item and vote id, and fetches a system variable by id. The View hears
 * of a successful vote and receives share details.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface HitContract {

    interface View extends IView {
        void voteSuccess();

        /**
         * Share title, description and image URL arrive together with the full
         * SystemVariableResponse.
         */
        void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response);

    }

    interface Model extends IModel {
        Observable<BaseResponse> vote(String userId, String itemId, String voteId);

        Observable<SystemVariableResponse> getSystemVariable(String id);
    }
}
