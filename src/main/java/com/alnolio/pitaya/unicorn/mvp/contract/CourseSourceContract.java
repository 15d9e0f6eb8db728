/*
 * Contract for a course-resources screen: the Model fetches a course's resource tasks, lists
 * source files for a resource id and binds an exam by id, all as Observables. The View has a
 * success and a fail callback for each.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSourceContract {
    interface Model extends IModel {
        Observable<CourseSourceBean> courseRTasks(String courseId);

        Observable<PlatformSourceResponse> listSource(String resId);

        Observable<BaseResponse> bindExam(String ragId);

    }

    interface View extends IView {
        void onCourseRTasksSuccess(CourseSourceBean courseSourceBean);

        void onCourseRTasksFail(String msg);

        void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> list);

        void onListFileFail(String msg);

        /**
         * Reports only the list position of the bound item, not the server's response.
         */
        void onBindSuccess(int position);

        void onBindFail(String msg);
    }
}
