/*
 * Declares click-statistics calls keyed by course id or video id, each emitting a String, and a
 * view callback for a report message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PlayShortVideoContract {
    interface View extends IView{
        void onReportSuccess(String msg);
    }

    interface Model extends IModel{
        Observable<String> curseClickStatistics(String courseId);
        Observable<String> videoClickStatistics(String videoId);
    }
}
