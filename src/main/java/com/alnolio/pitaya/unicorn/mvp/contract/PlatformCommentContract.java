/*
 * Lists comments by id, page index and a praiseEnum value, and praises single replies, with both
 * requests sharing PlatformCourseCommentResponse. The list callbacks carry isRefresh. The praise
 * callbacks carry the item position, plus the updated count on success.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

public interface PlatformCommentContract {

    interface Model extends IModel {
        Observable<PlatformCourseCommentResponse> listComment(String id, int index, int praiseEnum);

        Observable<PlatformCourseCommentResponse> praise(String replyId);
    }

    interface View extends IView {
        void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse response);

        void onListFail(boolean isRefresh, String msg);

        void praiseSuccess(int position, int praiseCount);

        void praiseFail(String msg, int position);
    }
}
