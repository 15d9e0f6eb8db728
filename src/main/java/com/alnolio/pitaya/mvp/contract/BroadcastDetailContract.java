/*
 * Contract for loading one teacher's detail by id, with a single success callback and a single
 * failure callback on the View.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;

import io.reactivex.Observable;

public interface BroadcastDetailContract {
    interface View extends IView {
        void getDetailSuccess(BroadcastTeacherDetail broadcastTeacherDetail);

        void getFail(String errorMessage);
    }

    interface Model extends IModel {

        Observable<BroadcastTeacherDetail> getTeacherDetail(String id);

    }
}
