/*
 * Fetches a page of short videos for a course by page number and size. The View gets the
 * VideoListBean or an error message, with no page information passed back.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import io.reactivex.Observable;

public interface LabelShortVideoContract {
    interface Model extends IModel {
        Observable<VideoListBean> getShortVideoList(String courseId, int pageNum, int pageSize);
    }

    interface View extends IView {
        void shortVideoListFail(String msg);
        void shortVideoListSuccess(VideoListBean videoListBean);
    }
}
