/*
 * Declares the live room screen's MVP pair. The View receives course detail, vote data or a
 * failure message, and the Model supplies both kinds of data as RxJava Observables keyed by a
 * course id.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

/**
 * 直播间Contract
 */
public interface BroadcastRoomContract {

    interface View extends IView {
        //课程详情成功
        void getCourseDetailSuccess(BroadCaseDetailBean detailBean);
        void getCourseDetailFail(String msg);
        void getVoteAndWatchSuccess(VoteBean detailBean);

    }

    interface Model extends IModel {
        Observable<BroadCaseDetailBean> getCourseDetail(String courseId);
        /**
         * Emits the same VoteBean type that getVoteAndWatchSuccess accepts.
         */
        Observable<VoteBean> getVoteAndWatch(String courseId);
    }
}
