/*
 * Contract for a micro-course editing screen: the Model creates and deletes lesson content and
 * queries lesson info, all as Observables, and the View takes a success or fail callback for each.
 * The View also supplies an Activity and an RxPermissions instance, and can be asked for audio
 * permission or to show an alert.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

public interface CreateMicroCourseScondContract {
    interface Model extends IModel {
        Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params);

        Observable<BaseResponse> deleteMicroContent(String contentId);

        Observable<MicroSendInfoBean> queryMicroLessonInfo(String lessonId);
    }

    interface View extends IView {

        void onQueryLessonInfoSuccess(MicroSendInfoBean microSendInfoBean);

        void onQueryLessonInfoFail(String msg);

        void onDeleteContentSuccess(BaseResponse response);

        void onDeleteContentFail(String msg);

        void onCreateContentSuccess(MicroLessonBean response);

        void onCreateContentFail(String msg);

        void getAudioPremission(boolean byPass);

        /**
         * These two expose Activity-bound objects to whoever holds this View, such as a presenter.
         */
        RxPermissions getRxPermissions();

        Activity getContext();

        void showAlertView(String msg);
    }
}
