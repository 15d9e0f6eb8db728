/*
 * Pairs an MVP View with a Model that fetches video labels and a paged video list filtered by
 * category id. Each request has its own success and failure callback on the View.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.VideoLabelBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import io.reactivex.Observable;

public interface ShortVideoListContract {
    interface View extends IView {

        void shortVideoLabelFail(String msg);

        void shortVideoLabelSuccess(VideoLabelBean videoLabelBean);

        void shortVideoListSuccess(VideoListBean videoListBean);

        void shortVideoListFail(String msg);
    }

    interface Model extends IModel {

        Observable<VideoListBean> getShortVideoList(String cateId, int page, int pageSize);

        Observable<VideoLabelBean> getShortVideoLabel();
    }
}
