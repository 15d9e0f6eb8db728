/*
 * Pairs an MVP View with a Model offering a sorted paged list, a recommended paged list and a
 * report request that returns a String. Both lists return SlikBagListBean, but the success
 * callback takes its nested BagListBean.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;

import io.reactivex.Observable;

public interface SilkBagListContract {
    interface View extends IView {

        void silkBagListSuccess(SlikBagListBean.BagListBean educationSliceListResult);

        void silkBagListFail(String msg);

    }

    interface Model extends IModel {

        Observable<SlikBagListBean> silkBagList(int startPage, int pageSize, String sortCode);

        Observable<SlikBagListBean> silkBagRecommendList(int startPage, int pageSize);

        Observable<String> silkBagReport(String silkBagId);
    }
}
