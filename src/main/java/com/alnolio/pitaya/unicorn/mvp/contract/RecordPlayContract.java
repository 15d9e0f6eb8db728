/*
 * Declares the Model/View pair for a course play screen. The Model returns Observables for course
 * detail and catalog, share card and share info, a system share value looked up by key, addToCar
 * and a goods count. The View declares success and failure callbacks for these, with hooks for
 * generated bitmaps, built images, phone requests and video downloads.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

/**
 * 课程列表简介
 */
public interface RecordPlayContract {
    interface Model extends IModel {

        Observable<CourseIntroResponse> getCourseDetail(String courseId);

        Observable<String> getShareCard(String courseId);

        Observable<CourseShareBean> getShareInfoFromServer(String courseId);

        /**
         * This lookup is by key rather than by course, and onShareWxInfoSuccess takes its
         * SystemVariableResponse together with the share title, course name and link.
         */
        Observable<SystemVariableResponse> getSystemShareInfo(String key);

        Observable<CarResult> addToCar(String courseId);

        Observable<Long> getGoodsCount();

        Observable<CourseIntroResponse> queryCourseCatalog(String courseId);
    }

    interface View extends IView {
        void onLoadCourseDetailSuccess(CourseIntroResponse csRes);

        void onLoadCourseDetailFail(String msg);

        void showAlertView(String courseName);

        void getShareCardSuccess(String shareCard);

        void getShareInfoSuccess(String WxLink);

        void getShareInfoFail(String msg);

        void generateQRCodeSuccess(Bitmap bitmap);

        void addToCarSuccess();

        void addToCarFail(String msg);

        void getGoodsCountSuccess(Long goodsCount);

        void onBuildWxImgSuccess(String filePath, int flag);

        void onBuildWxImgFail();

        void onShareWxInfoSuccess(String shareTitle, String courseName, String shareWxLink, SystemVariableResponse systemShareInfo);

        void onLoadCourseCatalogSuccess(CourseIntroResponse response);

        void requestPhoneSuccess();

        void onDownloadVideoClick(String url, int position, String courseId);

        /**
         * Exposes the view's RxPermissions instance, so code that holds only the View can request
         * runtime permissions.
         */
        RxPermissions getRxPermissions();
    }
}
