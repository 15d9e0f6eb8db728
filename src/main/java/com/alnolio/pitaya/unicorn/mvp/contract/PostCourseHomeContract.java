/*
 * Fetches system tags for a category id as one MapTagBean and passes it, or the failure text, to
 * the View.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;

import io.reactivex.Observable;

public interface PostCourseHomeContract {
    interface Model extends IModel {
        Observable<MapTagBean> listSystemTags(String categoryId);
    }

    interface View extends IView {
        void getTagSuccess(MapTagBean tags);

        void getTagFail(String errorMsg);
    }
}
