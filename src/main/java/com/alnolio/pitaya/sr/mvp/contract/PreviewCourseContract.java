/*
 * Defines the view and model sides of a paged preview-course list, with each page fetched as an
 * Observable.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import io.reactivex.Observable;

public interface PreviewCourseContract {
    interface View extends IView {
        void onPreviewCourseSuccess(boolean loadMore, PublicCourseBean publicCourseBean);

        void onPreviewCourseFail(boolean loadMore, String msg);
    }

    interface Model extends IModel {
        /**
         * Emits the PublicCourseBean for the requested page number.
         */
        Observable<PublicCourseBean> listPreviewCourse(int page);
    }

}
