/*
 * Pairs a large MVP playback View with a Model holding one request, uploadProgress, which sends a
 * course id and an int progress. The View's methods let callers command playback, screen mode,
 * stream quality and rate. They also let callers query saved progress, the current index and the
 * play URL, move to the next video, and report start and finish times.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;

import io.reactivex.Observable;

public interface UnicornLivePlayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //云店切换流畅和高清
        void switchStream(VideoQualityBean videoQualityBean);

        //视频播放暂停
        void onPausePlay();

        void setPlayProgress(int progress);

        void setSensorStartPlayProgress(int time);

        //视频播放继续
        void onResumePlay();

        void startLiveTime();

        //全屏
        void onFullScreen();


        //小屏
        void onSmallScreen();

        void showSystemStatusColor(boolean isDay);

        String getSaveProgressText();


        boolean getFirstPlay();

        void setFirstPlay(boolean firstPlay);

        void setSelectUI(int index);

        int getCurPlayingProgress();

        void login();

        void showSystemStatus(boolean allowGoback);

        void setRate(float rate);

        boolean isSamePlayUrl(String playUrl);

        void onStopPlay();

        void onFirstPlay(int time);

        void onStartPlay();

        boolean isUrlValid();

        boolean isLiveClass();

        void onBack();

        boolean judgeIsOnlyOne();

        int getSaveProgressIndex();

        long getSaveProgress();

        boolean isHasSaveProgress();

        /**
         * The saved time is a boxed Long and may be null, unlike getSaveProgress, which returns a
         * primitive long.
         */
        void setLookOrRecordUrl(String url, Long saveTime);

        int getIndex();

        boolean isLastVideo();

        void nextVideo();

        void onUploadProgressSuccess();

        void onUploadProgressFail(String msg);

        void uploadSensorStartTime(int startTime);

        /**
         * Takes both the start and the finish time, while uploadSensorStartTime takes only the
         * start.
         */
        void uploadSensorFinishTime(int startTime, int finishTime);

        void setStartPlayProgress(int progress);

        int getSensorStartProgress();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Progress is an int, the same type getCurPlayingProgress returns.
         */
        Observable<BaseResponse> uploadProgress(String courseId, int progress);
    }
}
