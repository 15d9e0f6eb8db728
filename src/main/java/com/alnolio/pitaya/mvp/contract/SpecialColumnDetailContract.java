/*
 * Pairs an MVP View with a Model for one item's detail: load it, collect or cancel collecting,
 * praise or comment, list and post reviews, read a system variable, and log a play URL. Some View
 * callbacks take data, while others take only a position, a content string or nothing.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.CollectResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SpecialColumnDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getItemDetailSuccess(SpecialColumnDetail specialColumnDetail);

        void collectSuccess();

        void collectFail(String msg);

        /**
         * Receives a position instead of the CommentResponse that praiseOrComment returns.
         */
        void praiseSuccess(int position);

        void praiseFail(String msg);

        /**
         * Receives a content String rather than a response bean.
         */
        void commentSuccess(String content);

        void commentFail(String msg);

        void onShareWxInfoSuccess(String title, String content, String imgUrl, SystemVariableResponse wxResponse);

        void onReviewSuccess();

        void onSuccess(List<CourseIntroResponse.CommentBean> commentBeans);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns the reviews directly as a List of CommentBean, the same type onSuccess takes.
         */
        Observable<List<CourseIntroResponse.CommentBean>> lookOverReviewList(int type, int pageSize, String courseId);

        Observable<CollectResponse> collect(String id, String courseId);

        Observable<SpecialColumnDetail> itemDetail(String id);

        Observable<CollectResponse> collectCancel(String id, String commentId);

        Observable<CommentResponse> praiseOrComment(String courseId, String commentId, int cu);

        /**
         * 获取系统变量
         */
        Observable<SystemVariableResponse> getSystemVariable(String key);

        Observable<BaseResponse> review(String courseId, String content, String star);

        /**
         * Takes the same course id, content and star as review, plus a course type and an int
         * playback type. It returns a PlatformCourseCommentResponse instead of a BaseResponse.
         */
        Observable<PlatformCourseCommentResponse> reviewSyt(String courseId, String content, String star, String courseType, int playbackType);

        Observable<BaseResponse> insertUserPlayLog(String url);
    }
}
