/*
 * Pairs an MVP View with a Model that loads clock data for a user id and recommended courses. The
 * clock result reaches the View as the nested StudyPunchPreviewBean. Both clock callbacks carry an
 * isAgain flag, and the failure callback also carries an int status.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;

public interface StudyClockContract {
    interface View extends IView {

        void clockSuccess(ClockResponse.StudyPunchPreviewBean data, boolean isAgain);

        void clockFail(boolean isAgain, String msg, int status);

        void recommendCourseSuccess(CartRecommendResponse response);

        void recommendCourseFail(String msg);

        void onBuildWxImgSuccess();

        void onBuildWxImgFail();
    }

    interface Model extends IModel {

        Observable<ClockResponse> todayClock(String userId);

        Observable<CartRecommendResponse> recommendCourse();
    }
}
