/*
 * Loads a position's detail, then pages its courses filtered by type, position id and tag id. The
 * View receives the whole MapCourseBean with a load flag. onLoadComplete and onloadNothing are
 * separate signals that carry no data.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import io.reactivex.Observable;

public interface PostCourseContract {
    interface Model extends IModel {

        Observable<MapPositionBean> detailOfPosition();

        Observable<MapCourseBean> listPositionCourses(int page, int type, String positionId, String tagId);
    }

    interface View extends IView {

        void getDetailSuccess(MapPositionBean detail);

        void onLoadComplete();

        void onLoadFail(boolean load, String errorMsg);

        void onLoadSucc(boolean load, MapCourseBean response);

        void onloadNothing();
    }
}
