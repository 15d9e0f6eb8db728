/*
 * Pairs an MVP View with a Model of five RxJava requests: teacher list, course search,
 * teacher-and-category filters, hot keywords and related-search suggestions. Results reach the
 * View through callbacks whose types match each request. Only getTeacherAndCategoryFail and
 * getWorkFail report failures, and course results carry an isLoadMore flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchCourseContract {
    interface View extends IView {

        void listTeacherSuccess(TeacherListBean teacherListBean);//老师列表

        void listCourseSuccess(boolean isLoadMore, HomeCourseBean homeTabBean);//课程列表

        void loadAllDataComplete();

        void getTeacherAndCategorySuccess(SearchCategoryBean searchCategoryBean);

        void getTeacherAndCategoryFail(String msg);

        void getWorkSucc(HotWordBean hotWordBean);

        void relateSearchCourseSuccess(List<RelateSearchBean.RelateSearchInnerBean> relateList);

        void getWorkFail(String msg);
    }

    interface Model extends IModel {

        Observable<TeacherListBean> getTeacherList(int page, int pageSize);//老师

        /**
         * Filters arrive as separate arguments: isFree and the two sort values are ints, while
         * category, search text and teacher are Strings.
         */
        Observable<HomeCourseBean> searchCourse(int isFree, int sort1, int sort2, String category, String search, String teacher);//课程

        Observable<SearchCategoryBean> teacherAndCategory();

        Observable<HotWordBean> hotKeywords();

        Observable<List<RelateSearchBean.RelateSearchInnerBean>> relateSearchCourse(String query);
    }
}
