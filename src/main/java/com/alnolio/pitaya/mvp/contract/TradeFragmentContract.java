/*
 * Pairs an MVP View with a Model whose paged request returns a HomeCourseBean. It takes a start
 * page, a page size, an int isFree, and Strings for category id, teacher id and search text. Both
 * success and failure carry an isLoadMore flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

public interface TradeFragmentContract {
    interface View extends IView {
        /**
         * 获取为你推荐成功
         */
        void listCourseSuccess(boolean isLoadMore, HomeCourseBean courseBean);

        /**
         * 获取为你推荐失败
         */
        void listCourseFail(String msg, boolean isLoadMore);

        /**
         * 到底了
         */
        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * 获取为你推荐
         */
        Observable<HomeCourseBean> listCourse(int startPage, int pageSize, int isFree, String cid, String teacherId, String search);
    }
}
