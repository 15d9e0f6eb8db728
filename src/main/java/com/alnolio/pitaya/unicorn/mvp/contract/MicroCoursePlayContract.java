/*
 * Feeds a micro lesson player. Two separate queries keyed by the same microId return send info and
 * base info, and each has its own success and fail callbacks. Scoring and praise requests sit
 * alongside them.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

public interface MicroCoursePlayContract {

    interface Model extends IModel {
        Observable<MicroSendInfoBean> queryMicroLessonInfo(String microId);

        Observable<MicroBaseInfoBean> queryMicroBaseInfo(String microId);

        /**
         * Sends the microId with a second string argument and yields a plain BaseResponse. Neither
         * scoreSuccess nor praiseSuccess takes any arguments.
         */
        Observable<BaseResponse> score(String microId,String toString);

        Observable<PlatformCourseCommentResponse> parise(String id, String replyId);
    }

    interface View extends IView {
        void onQueryLessonInfoSuccess(MicroSendInfoBean response);

        void onQueryLessonInfoFail(String errorMsg);

        void onQueryBaseInfoSuccess(MicroBaseInfoBean response);

        void onQueryBaseInfoFail(String errorMsg);

        void scoreSuccess();

        void praiseSuccess();
    }
}
