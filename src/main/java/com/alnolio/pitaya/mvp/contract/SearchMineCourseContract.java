/*
 * Pairs an MVP View with a Model that offers a paged, filtered request returning MineCourseBean
 * and a hot-keyword request returning HotWordBean. The course result arrives with an isMore flag,
 * and only the keyword request has a failure callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import io.reactivex.Observable;

public interface SearchMineCourseContract {
    interface View extends IView {

        void loadAllDataComplete();

        void listCourseSuccess(boolean isMore, MineCourseBean mineCourseBean);

        void getWorkSucc(HotWordBean hotWordBean);

        void getWorkFail(String msg);
    }

    interface Model extends IModel {

        Observable<MineCourseBean> getStudyingCourse(int page, int pageSize, String sort, String category, String courseName, String teacherName);

        Observable<HotWordBean> hotKeywords();
    }
}
