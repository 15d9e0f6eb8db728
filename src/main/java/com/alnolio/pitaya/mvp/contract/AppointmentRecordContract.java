/*
 * Defines both sides of the appointment-record screen. The model returns appointment results as an
 * Observable list, and the view gets either that list or an error message, each with an isRefresh
 * flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.AppointResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: AppointmentRecordContract
 */
public interface AppointmentRecordContract {
    //对于经常使用的关于UI的方法可以定义到IVew中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucc(boolean isRefresh, List<AppointResult> list);
        void onFail(boolean isRefresh, String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<List<AppointResult>> getNewTrainRecord(int page, int pageSize);
    }
}
