/*
 * Declares the Model/View pair for a single-catalog screen: the catalog is loaded by course id and
 * lesson id, and the View gets the response or an error message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import io.reactivex.Observable;

/**
 * 单目录
 */
public interface RecordSingleCatalogContract {
    interface Model extends IModel {
        Observable<CourseIntroResponse> queryCourseCatalog(String courseId, String lessonId);
    }

    interface View extends IView {
        void onLoadCourseCatalogSuccess(CourseIntroResponse response);
        void onLoadCourseCatalogFail(String msg);
    }
}
