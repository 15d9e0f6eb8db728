/*
 * Contract for answering a course's experience questions. The Model finishes a task, fetches
 * questions for a course with a page size, deletes an answer by topic id and saves an answer, all
 * as Observables. The View receives list, publish, save and delete outcomes, and exposes an
 * Activity, RxPermissions, an audio-permission request and an alert.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import io.reactivex.Observable;

public interface ExprienceAnswerContract {
    interface Model extends IModel {
        Observable<BaseResponse> finishTask(String courseId, String taskId);

        Observable<MineExperienceBean> getExtrationQusetion(String courseId, int pageSize);

        Observable<BaseResponse> deleteQuestionAnswer(String topicId);

        Observable<ExprienceAnswerBean> saveQuestionAnswer(UpdateExprienceParams params);

    }

    interface View extends IView {
        void onListSuccess(MineExperienceBean mineExperienceBean);
        void onListFail(String msg);
        void onPublishSuccess();
        void onPublishFail(String msg);
        /**
         * saveQuestionAnswer takes no starNext, so whoever calls these callbacks must carry that
         * flag from the save request.
         */
        void onSaveSuccess(ExprienceAnswerBean answerBean, boolean starNext);
        void onSaveFail(String msg, boolean starNext);
        void onDeleteContentSuccess(BaseResponse response);
        void onDeleteContentFail(String msg);

        void getAudioPremission(boolean byPass);
        RxPermissions getRxPermissions();

        Activity getContext();
        void showAlertView(String msg);
    }
}
