/*
 * Pages through live rooms filtered by room type and button group id. The View gets each page, or
 * a failure, flagged as a refresh or not, plus a separate load-complete signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

public interface LiveListContract {

    interface View extends IView {
        void onSuccess(boolean isRefresh, LiveRoomBean bean);

        void onFail(String message, boolean isRefresh);

        void onLoadComplete();

    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String roomType,String btnGroupId, int page, int pageSize);

    }
}
