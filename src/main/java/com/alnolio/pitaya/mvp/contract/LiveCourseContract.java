/*
 * Lists live courses and the video ids of a channel. The Model emits a list of VideoIdBean or of
 * HomeBlvLiveBean, and the View gets each list or a bare failure with no message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveCourseContract {

    interface View extends IView {
        void onVideoIdListSuccess(List<VideoIdBean> list);
        void onLiveListSuccess(List<HomeBlvLiveBean> list);
        void onListFail();
    }

    interface Model extends IModel {
        Observable<List<VideoIdBean>> onChannelVideoId(String channelId);
        Observable<List<HomeBlvLiveBean>> onLiveCourseList();
        /**
         * reportPV and enterCourseLivePushMsg return EducationResponse and have no View callback
         * in this contract.
         */
        Observable<EducationResponse> reportPV(String courseId);
        Observable<EducationResponse> enterCourseLivePushMsg(String courseId);

    }
}
