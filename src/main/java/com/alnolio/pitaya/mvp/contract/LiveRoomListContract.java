/*
 * Lists live rooms by room type and button group id, page by page. Results and failures reach the
 * View with a refresh flag, and a separate callback signals that loading is complete.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

public interface LiveRoomListContract {

    interface View extends IView {
        void onSuccess(boolean isRefresh, LiveRoomBean bean);

        void onFail(String message, boolean isRefresh);

        void onLoadComplete();

    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String roomType, String btnGroupId, int page, int pageSize);

    }
}
