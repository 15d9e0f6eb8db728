/*
 * Fetches one MapPositionBean with no arguments and hands it to the View, or passes the error text
 * to getDetailFail.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import io.reactivex.Observable;

public interface MapCourseHomeContract {
    interface Model extends IModel {
        Observable<MapPositionBean> detailOfPosition();

    }

    interface View extends IView {

        void getDetailSuccess(MapPositionBean detail);

        void getDetailFail(String errorMsg);
    }
}
