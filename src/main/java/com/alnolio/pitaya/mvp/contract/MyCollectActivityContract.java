/*
 * Pages through a collection list using page and limit. The View gets each SpecialColumnBean page,
 * or a failure message, flagged as a refresh or not.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

public interface MyCollectActivityContract {

    interface View extends IView {
        void listSuccess(boolean isRefresh, SpecialColumnBean bean);

        void listFail(String message, boolean isRefresh);

        //全部数据加载完成标识
        void loadAllDataComplete();

    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> myCollection(int page, int limit);

    }
}
