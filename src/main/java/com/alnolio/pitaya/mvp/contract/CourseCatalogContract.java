/*
 * Declares the course catalog screen's MVP pair. The Model fetches playback info, recorded lessons
 * and the live URL for a course id, and the View gets each result or a shared failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 历史课程目录contract
 */
public interface CourseCatalogContract {
    interface View extends IView {
        void getLookBackUrlSuccess(List<PlaybackBean> playbackBeans);
        void getUrlFail(String msg);
        /**
         * Takes a String status, whereas getLiveUrl emits a ChatRoomBean.
         */
        void getLiveUrlSuccess(String status);
        void getRecordUrlSuccess(List<PlaybackBean> recordUrlList);
    }

    interface Model extends IModel {
        /**
         * Playback arrives wrapped in a PlaybackResponse, while enterRecordLesson already emits
         * the List of PlaybackBean that getRecordUrlSuccess takes.
         */
        Observable<PlaybackResponse> getPlaybackInfo(String courseId);
        Observable<List<PlaybackBean>> enterRecordLesson(String courseId);
        Observable<ChatRoomBean> getLiveUrl(String courseId);
    }
}
