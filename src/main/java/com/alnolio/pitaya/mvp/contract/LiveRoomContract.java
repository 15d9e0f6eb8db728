/*
 * Pages through live rooms of one room type. The View receives each page flagged as a refresh or
 * not, a failure message with the same flag, and a separate load-complete signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

public interface LiveRoomContract {

    interface View extends IView {
        void onSuccess(boolean isRefresh, LiveRoomBean bean);

        void onFail(String message, boolean isRefresh);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String roomType, int page, int pageSize);
    }
}
