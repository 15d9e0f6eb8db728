/*
 * Feeds a course detail fragment. The Model loads the catalog, comments by type and page, an ad by
 * id and recommended courses for a course, and it posts reviews. The View gets results or failure
 * messages for these calls.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LiveCourseDetailFragmentContract {

    interface View extends IView {

        void onListCommentSuccess(CourseIntroResponse response);

        void onListCommentFail(String message);

        void showError();

        void praiseSuccess(int position);

        /**
         * Catalog and comment results share the CourseIntroResponse type but arrive through
         * separate callbacks.
         */
        void onLoadCourseCatalogSuccess(CourseIntroResponse response);

        void onLoadCourseCatalogFail(String message);

        void onGetADSuccess(HomeADResponse response);

        void onQueryRecommendCourseFail(String message);

        /**
         * The Model's queryRecommendCourse emits a CourseIntroResponse, while this callback takes
         * a list of CourseBean. The list must therefore be extracted before the View is called.
         */
        void onQueryRecommendCourseSuccess(List<HomeCourseBean.CourseBean> courseBeans);

    }

    interface Model extends IModel {

        Observable<CourseIntroResponse> queryCourseCatalog(String courseId);

        Observable<ReviewBean> review(String id, String content, String star, String type, int status);

        Observable<CourseIntroResponse> getCommentListData(int type, int page, String courseId);

        Observable<HomeADResponse> getHomeAd(String id);

        Observable<CourseIntroResponse> queryRecommendCourse(String courseId);

    }
}
