/*
 * Lists micro courses by page index and tag id, and lets a course be praised. The Model returns
 * the wrapping MainCourseBean, while the View receives the CourseInfoBean list along with an
 * isLoad flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MicroCourseContract {
    interface Model extends IModel {
        Observable<MainCourseBean> listMicroCourse(int index, String tagId);
        Observable<PlatformCourseCommentResponse> parise(String id, String replyId);
    }

    interface View extends IView {
        void onListMicroCourseSuccess(boolean isLoad, List<CourseInfoBean> courses);
        void onListMicroCourseFail(boolean isLoad,String msg);

        /**
         * Reports only the item position, unlike the comment contracts, whose praise callbacks
         * also return a count.
         */
        void praiseSuccess(int position);
    }
}
