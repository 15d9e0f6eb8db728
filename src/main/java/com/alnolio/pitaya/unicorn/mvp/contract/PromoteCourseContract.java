/*
 * Fetches promotion categories, then pages courses within a category by pageNum and pageSize. The
 * Model emits an SRCategoryResult, but onPromoteCategorySuccess takes a List of CategoryBean, so
 * the list must be extracted before the View is called.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;

import io.reactivex.Observable;

import java.util.List;

public interface PromoteCourseContract {
    interface Model extends IModel {
        Observable<SRCategoryResult> getPromoteCategory();
        Observable<PromoteCourseBean> getPromoteCourse(String categoryId, int pageNum, int pageSize);
    }

    interface View extends IView {
        void onPromoteCategorySuccess(List<CategoryBean> list);
        void onPromoteCategoryFail(String msg);
        void onPromoteCourseSuccess(PromoteCourseBean response);
        void onPromoteCourseFail(String msg);
    }
}
