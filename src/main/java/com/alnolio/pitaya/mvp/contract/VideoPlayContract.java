/*
 * Declares the callbacks a video player screen exposes to its presenter: playback state changes
 * (start, pause, resume, stop, next, replay), small and full screen switches, and read and write
 * access to the current, starting and saved play progress. The Sensor-prefixed methods keep
 * progress values for analytics reporting apart from the player position, and further methods
 * report live-class mode, the last-video case and status bar styling per orientation.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoPlayContract {

    /**
     * Empty: the player screen declares no data calls of its own.
     */
    interface Model extends IModel {

    }

    interface View extends IView {
        void onSmallScreen();

        void onFullScreen();

        void onStartPlay();

        void onPausePlay();

        void onResumePlay();

        void onStopPlay();

        void nextVideo();

        /**
         * 点击重复观看
         */
        void onFirstPlay(int index);

        /**
         * 获取播放进度
         */
        int getCurPlayingProgress();

        /**
         * 设置播放进度
         */
        void setPlayProgress(int progress);

        void setStartPlayProgress(int startPlayProgress);

        /**
         * These getters and setters keep an analytics start position apart from
         * getCurPlayingProgress and setPlayProgress.
         */
        int getSensorStartProgress();

        void setSensorStartPlayProgress(int progress);

        /**
         * 视频进度条是否超过学习时长
         * 超出时长重新拉取视频播放地址
         */
        boolean isUrlValid();

        // 是否是同一播放链接
        boolean isSamePlayUrl(String url);

        boolean getFirstPlay();

        void setFirstPlay(boolean firstPlay);

        int getIndex();

        /**
         * 是否有进度记录
         */
        boolean isHasSaveProgress();

        /**
         * 上传神策播放进度
         */
        void uploadSensorFinishTime(int finishTime, int intervalTime);

        void uploadSensorStartTime(int startTime);

        /**
         * 获取视频播放进度
         */
        long getSaveProgress();

        int getSaveProgressIndex();

        String getSaveProgressText();

        boolean judgeIsOnlyOne();

        /**
         * totalTime is a boxed Long, so the parameter type admits null.
         */
        void setLookOrRecordUrl(String url, Long totalTime);

        boolean isLastVideo();

        // 开启直播点赞
        void startLiveTime();

        void showSystemStatusColor(boolean isPortrait);

        void showSystemStatus(boolean isPortrait);

        void onBack();

        void login();

        boolean isLiveClass();
    }
}
