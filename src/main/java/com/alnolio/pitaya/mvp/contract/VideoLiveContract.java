/*
 * Declares the contract for a course intro screen: the model fetches the intro by product id, a
 * system variable by id and share info by live video id, each as an Observable, and the view is
 * told of the intro result, the WeChat share details or a share URL.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

public interface VideoLiveContract {

    interface Model extends IModel {
        Observable<CourseIntroResponse> getCourseIntro(String productId);

        Observable<SystemVariableResponse> getSystemVariable(String professionSystemId);
        Observable<CourseShareBean> getShareInfoFromServer(String liveVideoId);
    }

    interface View extends IView {
        /**
         * isVip is passed beside the response instead of being read from it by the view.
         */
        void onLoadCourseIntroSuccess(boolean isVip, CourseIntroResponse response);

        void onLoadCourseIntroFail(String error);

        /**
         * 获取到微信分享信息
         *
         * @param imgUrl           封面图
         * @param title            一级标题
         * @param description      二级标题
         * @param shareSettingBean 分享配置
         */
        void onShareWxInfoSuccess(String imgUrl, String title, String description, SystemVariableResponse shareSettingBean);
        void getShareInfoSuccess(String shareUrl);
    }
}
