/*
 * Contract for fetching one lesson's audio by course and lesson id.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;

import io.reactivex.Observable;

public interface AudioListContract {
    interface View extends IView {
        /**
         * The View has no success callback; only failure is reported through this contract.
         */
        void getAudioFail(String errorMessage);
    }

    interface Model extends IModel {
        Observable<AudioBean> getSpecificLesson(String courseId, String lessonId);
    }
}
