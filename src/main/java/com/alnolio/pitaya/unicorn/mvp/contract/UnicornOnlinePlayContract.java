/*
 * Declares the Model/View pair for online playback: course info and lesson info are loaded by
 * separate Model calls, and each has its own success and failure callback on the View.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

public interface UnicornOnlinePlayContract {
    interface Model extends IModel {
        Observable<CourseInfoBean> queryCourseInfo(String courseId);
        Observable<LessonInfoBean> queryLessonInfo(String lessonId);
    }
    interface View extends IView {
        void onQueryCourseInfoSuccess(CourseInfoBean infoBean);

        void onQueryCourseInfoFail(String msg);

        void onQueryLessonInfoSuccess(LessonInfoBean infoBean);

        void onQueryLessonInfoFail(String msg);
    }
}
