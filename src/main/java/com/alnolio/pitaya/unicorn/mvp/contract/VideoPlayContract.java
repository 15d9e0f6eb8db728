/*
 * Declares the Model/View pair for video playback: lesson info is loaded by lesson id and the
 * course catalog by course id, and the View gets each result.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;

import io.reactivex.Observable;

public interface VideoPlayContract {
    interface Model extends IModel {
        Observable<LessonInfoBean> queryLessonInfo(String lessonId);

        /**
         * The catalog here is a PlatFormCourseBean, unlike the CourseIntroResponse catalogs of the
         * other contracts in this package.
         */
        Observable<PlatFormCourseBean> queryCourseCatalog(String courseId);

    }
    interface View extends IView {
        void onQueryLessonInfoSuccess(LessonInfoBean infoBean);

        void onQueryLessonInfoFail(String msg);

        void onLoadCourseCatalogSuccess(PlatFormCourseBean response);
    }
}
