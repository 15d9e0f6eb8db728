/*
 * Contract for a paged ranking list with voting: the Model loads pages and sends a vote for one
 * item id, and the View receives pages, errors and vote results.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;

import io.reactivex.Observable;

public interface AllRankContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, AllRankBean allRankBean);

        void listFail(String errorMessage, boolean isRefresh);

        void loadAllDataComplete();

        /**
         * Reports the voted item by its list position, not by the id that was passed to vote.
         */
        void voteSuccess(int position);
    }

    interface Model extends IModel {
        Observable<AllRankBean> getRankList(int pageNum, int pageSize);

        Observable<BaseResponse> vote(String id);
    }
}
