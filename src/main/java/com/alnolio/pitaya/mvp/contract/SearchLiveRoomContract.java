/*
 * Pairs an MVP View with a Model whose single paged request, listLiveRoom, returns a LiveRoomBean.
 * Both the success and failure callbacks carry an isLoadMore flag, and onLoadComplete takes no
 * data.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

public interface SearchLiveRoomContract {
    interface View extends IView {

        void onSuccess(boolean isLoadMore, LiveRoomBean bean);

        void onFail(String msg, boolean isLoadMore);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String category, int startPage, int pageSize, String search);
    }
}
