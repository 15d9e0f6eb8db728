/*
 * Pairs an MVP View with a Model whose one argument-free request returns a MapPositionBean. The
 * bean is delivered whole to the View's single callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import io.reactivex.Observable;

public interface ThirdTypeContract {
    interface View extends IView {
        /**
         * 获取详情成功
         */
        void getDetailSuccess(MapPositionBean bean);
    }

    interface Model extends IModel {
        /**
         * 获取详情
         */
        Observable<MapPositionBean> detailOfPosition();
    }
}
