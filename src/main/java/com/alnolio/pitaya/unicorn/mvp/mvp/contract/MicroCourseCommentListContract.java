/*
 * Pairs the View callbacks and Model network calls for a micro-course comment list. The Model
 * pages comments, posts a review, approves a comment and disables comments by id, each as an
 * Observable.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

public interface MicroCourseCommentListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Both list callbacks carry the same isRetry flag, so either outcome of one load can be
         * handled with that flag.
         */
        void onListCommentFail(boolean isRetry, String message);
        void onListCommentSuccess(boolean isRetry, MicroCommentBean microCommentBean);

        void onSendSuccess();

        /**
         * The delete and praise callbacks take a list position, so the receiver can update a
         * single row.
         */
        void deleteSuccess(int position);

        void praiseFail(String commentId, int position);

        void praiseSuccess(int position, int approveState);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<MicroCommentBean> listComment(int page, int pageSize, String microId);

        Observable<ReviewBean> review(String content, String channelCourseId);

        Observable<PlatformCourseCommentResponse> parise(String commentId, String approveType);

        /**
         * Takes an array, so several comments can be disabled in one request.
         */
        Observable<BaseResponse> disableByIds(String[] ids);
    }
}
