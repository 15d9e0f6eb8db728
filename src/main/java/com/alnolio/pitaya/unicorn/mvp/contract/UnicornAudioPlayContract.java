/*
 * Declares the Model/View pair for audio playback: the Model loads a LessonInfoBean by lesson id,
 * and the View gets it or an error message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

public interface UnicornAudioPlayContract {
    interface Model extends IModel {
        Observable<LessonInfoBean> queryLessonInfo(String lessonId);
    }
    interface View extends IView {
        void onQueryLessonInfoSuccess(LessonInfoBean infoBean);

        void onQueryLessonInfoFail(String msg);
    }
}
