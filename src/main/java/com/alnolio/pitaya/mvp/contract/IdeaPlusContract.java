/*
 * Drives a feed screen with four independent lists: daily news, columns, recommendations and live
 * rooms. Each is fetched page by page from the Model and reported to the View through its own
 * success and failure pair.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

public interface IdeaPlusContract {

    interface View extends IView {
        void onListDailyFail(String message);

        void onListDailySuccess(DailyBean bean);

        void onListBussinessFail(String message);

        void onListBussinessSuccess(ColumnBean bean);

        void onListRecommendFail(String message);

        /**
         * Recommendations have two success callbacks taking the same RecommendBean, so the caller
         * decides which screen update a result triggers.
         */
        void onListRecommendSuccess(RecommendBean bean);

        //直播推荐切换
        void onListRecommendSuccessSwitch(RecommendBean bean);

        void onListLiveRoomFail(String message);

        void onListLiveRoomSuccess(LiveRoomBean bean);

    }

    interface Model extends IModel {
        Observable<DailyBean> getNewsList(int page, int pageSize);

        // 获取商界列表
        Observable<ColumnBean> getStyList(int page, int pageSize);

        // 推荐列表
        Observable<RecommendBean> recommend(int page, int pageSize);

        /**
         * Unlike the other three lists, live rooms take a room type filter ahead of the shared
         * page and pageSize arguments.
         */
        Observable<LiveRoomBean> listLiveRoom(String roomType,int page, int pageSize);

    }
}
