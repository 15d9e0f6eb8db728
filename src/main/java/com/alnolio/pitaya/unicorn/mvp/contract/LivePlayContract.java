/*
 * Contract for a live-play course screen. The Model loads course details, calls addToCar, counts
 * goods, and fetches a share card, server share info and a system share variable, all as
 * Observables. The View takes the matching results, shows alerts, and is told of a download click
 * and a phone request success.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

public interface LivePlayContract {
    interface Model extends IModel {
        Observable<CourseIntroResponse> getCourseDetail(String courseId);

        Observable<CarResult> addToCar(String courseId);

        Observable<Long> getGoodsCount();

        Observable<String> getShareCard(String card);

        Observable<CourseShareBean> getShareInfoFromServer(String courseId);

        Observable<SystemVariableResponse> getSystemShareInfo(String var);

    }

    interface View extends IView {
        void onLoadCourseDetailSuccess(CourseIntroResponse response);

        void onLoadCourseDetailFail(String msg);

        void addToCarSuccess();

        void addToCarFail(String msg);

        /**
         * Only course details and addToCar have fail callbacks; the count and share calls report
         * success alone.
         */
        void getGoodsCountSuccess(Long count);

        void getShareCardSuccess(String url);

        void getShareInfoSuccess(String share);

        void onShareWxInfoSuccess(SystemVariableResponse share);

        void showAlertView(String msg);

        void onDownloadVideoClick(String downloadUrl, int port, String intent);

        void requestPhoneSuccess();
    }
}
