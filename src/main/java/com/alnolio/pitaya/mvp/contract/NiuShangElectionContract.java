/*
 * Declares two model calls keyed by the same course id, one for course detail and one for
 * vote-and-watch data, each with a view callback. Only the detail load has a failure callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

public interface NiuShangElectionContract {
    interface View extends IView {
        void getCourseDetailSuccess(BroadCaseDetailBean broadCaseDetailBean);
        void getCourseDetailFail(String msg);
        void getVoteAndWatchSuccess(VoteBean voteBean);

    }

    interface Model extends IModel {
        Observable<BroadCaseDetailBean> getCourseDetail(String courseId);
        Observable<VoteBean> getVoteAndWatch(String courseId);

    }
}
