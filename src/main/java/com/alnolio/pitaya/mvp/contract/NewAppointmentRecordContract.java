/*
 * Pairs one model call that emits the subscription record list with success and failure view
 * callbacks, which carry the list or an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 上课记录
 */
public interface NewAppointmentRecordContract {
    interface Model extends IModel {
        Observable<List<RecordBean>> getSubscribeRecord();
    }

    interface View extends IView {
        void onSubscribeRecordSucc(List<RecordBean> data);

        void onSubscribeRecordFail(String msg);
    }
}
