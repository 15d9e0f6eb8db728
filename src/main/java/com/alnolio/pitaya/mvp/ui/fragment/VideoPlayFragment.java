/*
 * Plays course video inside a host VideoLiveActivity through a TXLivePlayer and a LiveControlView,
 * for live streams and for look-back or recorded lessons split into parts. The host feeds content
 * through setupLiveVideoUrl, or through setLookOrRecordListPlay or NoPlay followed by
 * setLookOrRecordUrl. Under isFirstPlay, the first such call only prepares the UI and later calls
 * start playback. onStartPlay picks either a finished local download or the network URL, and
 * onPlayEvent then feeds progress back into mProgress and mDuration. Watched time leaves on three
 * paths, each with its own start offset: StudyProgressCache spans for the upload service, a
 * per-lesson PlaybackInfoBean resume record, and analytics start and finish events.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.LiveControlView;
import com.alnolio.pitaya.di.component.DaggerVideoPlayComponent;
import com.alnolio.pitaya.di.module.VideoPlayModule;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.work.srjy.wxapi.LoginActivity;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * @describe:视频播放
 */
public class VideoPlayFragment extends MySupportFragment<VideoPlayPresenter> implements VideoPlayContract
    .View, ITXLivePlayListener {

    @BindView(R.id.live_control)
    LiveControlView mLiveControlView;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;

    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTxLiveConfig;
    /**
     * Start of the watched span not yet written to StudyProgressCache. saveCacheData records from
     * here up to the given progress and then moves it forward, and setStartPlayProgress can reset
     * it.
     */
    private int mStartProgress;
    private int mFirstJoinProgress;
    /**
     * Position within the current part, as last reported by PLAY_EVT_PLAY_PROGRESS while the
     * player was playing; mDuration is that part's length from the same event.
     */
    private int mProgress;
    private int mDuration;
    /**
     * Parts of the current look-back or recorded lesson. The playing part is found by matching url
     * against each playUrl, and the list stays null for a live class or before any list is set.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    private String mLessonId;
    private String courseId;
    private String mCourseName;
    private String mLessonName;
    private StudyProgressCache mStudyProgressCache;
    private String playStatusText;
    /**
     * Cleared in onPause and set in onResume. The storage event handler passes it to
     * saveCacheData, so nothing is recorded while the fragment is hidden.
     */
    private boolean mIsFragmentVisible = true;
    /**
     * Start of the span reported by the next analytics finish event. It is reset on pause and on
     * each successful start.
     */
    private int mSensorStartProgress;

    /**
     * While true, setupLiveVideoUrl and setLookOrRecordUrl only store the URL without playing; the
     * refresh event sets it back to true.
     */
    private boolean isFirstPlay = true;//是否第一次播放
    /**
     * Stays true until onStartPlay runs once, and savePlayRecord writes nothing before that.
     */
    private boolean isFirstClick = true;
    private boolean isLiveClass = false;
    /**
     * Never null, because empty or null input is stored as an empty string; isSamePlayUrl and
     * isUrlValid can therefore call methods on it.
     */
    private String url = "";

    private Long startTime;//回放开始时间


    public final static int COURSE_TYPE_LIVE = 1;//直播
    public final static int COURSE_TYPE_LOOK = 2;//回看
    public final static int COURSE_TYPE_RECORD = 3;//录制

    public static VideoPlayFragment newInstance() {
        return new VideoPlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent.builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(getActivity()).apply();
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initVideoSetting();
    }

    /**
     * Reuses an existing player and config if present, then wires the player to the video view. It
     * registers this fragment for player events and for control-view callbacks, so both bound
     * views must already exist.
     */
    private void initVideoSetting() {
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(getActivity());
        }
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        // 关闭硬件解码
        mTxLivePlayer.enableHardwareDecode(false);
        // 设置视频画面的填充模式
        mTxLivePlayer.setRenderMode(1);
        // 直播视频参数配置管理类
        if (mTxLiveConfig == null) {
            mTxLiveConfig = new TXLivePlayConfig();
        }
        // 将配置信息应用到播放器中
        mTxLivePlayer.setConfig(mTxLiveConfig);
        // 设置播放监听事件
        mTxLivePlayer.setPlayListener(this);
        // 设置直播回调时间监听事件
        mLiveControlView.setListener(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public boolean isPlayerNoNull() {
        return mTxLivePlayer != null && mTXCloudVideoView != null;
    }

    /**
     * Live path: marks the class live so startLivePlay treats the URL as a stream. The first call
     * only draws the default UI, and later calls start playing at once, but only on Wi-Fi.
     */
    public void setupLiveVideoUrl(String url, String playStatusText, int courseType, String courseId) {
        isLiveClass = true;
        this.courseId = courseId;
        this.playStatusText = playStatusText;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        mLiveControlView.setLiveDefaultUI(playStatusText, courseType);
        if (!isFirstPlay) {
            wifiPlay(DeviceUtils.isWifiOpen(getActivity()));
        }
        isFirstPlay = false;
    }

    /**
     * Switches to another multi-part lesson. Unless this is still the first setup, it saves the
     * old lesson's resume record before swapping in the new list and lesson data. Playback waits
     * for setLookOrRecordUrl.
     */
    public void setLookOrRecordListPlay(List<PlaybackBean> mPlaybackBeanList, String mCourseName, String lessonName,
                                        String lessonId, int courseType, String courseId, String playStatusText) {

        //如果不是一开始进来的状态，切换课程时就需要保存之前课程的播放进度
        if (!isFirstPlay) {
            savePlayRecord();
        }

        this.mPlaybackBeanList = mPlaybackBeanList;
        this.playStatusText = playStatusText;
        this.mLessonId = lessonId;
        this.mLessonName = lessonName;
        this.mCourseName = mCourseName;
        this.courseId = courseId;
        setFirstJoinProgress();
        mLiveControlView.setLookOrRecordDefaultUI(this.mPlaybackBeanList, lessonName, courseType);
    }

    /**
     * Same steps as setLookOrRecordListPlay, except that mCourseName is left unchanged.
     */
    public void setLookOrRecordListNoPlay(List<PlaybackBean> mPlaybackBeanList, String lessonName, String lessonId, int courseType, String courseId, String playStatusText) {
        if (!isFirstPlay) {
            savePlayRecord();
        }

        this.mPlaybackBeanList = mPlaybackBeanList;
        this.playStatusText = playStatusText;
        this.mLessonId = lessonId;
        this.mLessonName = lessonName;
        this.courseId = courseId;
        setFirstJoinProgress();
        mLiveControlView.setLookOrRecordDefaultUI(this.mPlaybackBeanList, lessonName, courseType);
    }

    public void setRightClickImg(int resId) {
        mLiveControlView.setRightClickImg(resId);
    }

    /**
     * Loads the saved in-part offset for mLessonId when one exists; otherwise mFirstJoinProgress
     * keeps its earlier value.
     */
    private void setFirstJoinProgress() {
        boolean isHasSaveProgress = PlaybackRememberInfoCache.isPlayed(mLessonId);
        if (isHasSaveProgress) {
            PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            mFirstJoinProgress = (int) playbackInfoBean.partPlayDuration;
        }
    }


    /**
     * After this refresh event, the next URL is handled as a first setup again, so it does not
     * auto-play.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        isFirstPlay = true;
    }

    public boolean isPlaying() {
        return mLiveControlView.isPlaying();
    }

    public void setNoPlayDefaultUI(int courseType) {
        mLiveControlView.setNoPlayDefaultUI(courseType);
    }

    public void setOnlineNum(long onlineNum) {
        mLiveControlView.setOnlineNum(onlineNum);
    }

    public boolean isFullScreen() {
        return mLiveControlView!=null && mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean FullScreen) {
        mLiveControlView.setFullScreen(FullScreen);
    }

    /**
     * Lets the activity enlarge first, then makes the control and video views fill the parent and
     * turns the screen to landscape. Immersive mode is switched only on devices that have a
     * navigation bar.
     */
    @Override
    public void onFullScreen() {
        ((VideoLiveActivity) getActivity()).onFullScreen();
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mLiveControlView.setLayoutParams(fl);
        mTXCloudVideoView.setLayoutParams(fl);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (SystemUtils.checkDeviceHasNavigationBar(getActivity())) {
            SystemUtils.showFullScreen(getActivity(), true);
        }
    }

    @Override
    public void onSmallScreen() {
        //先修改Activity中Video的高度,然后再改视频控件大小
        ((VideoLiveActivity) getActivity()).onSmallScreen();
        FrameLayout.LayoutParams lp_surface = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(getActivity(), 208));
        mTXCloudVideoView.setLayoutParams(lp_surface);
        mLiveControlView.setLayoutParams(lp_surface);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (SystemUtils.checkDeviceHasNavigationBar(getActivity())) {
            SystemUtils.showFullScreen(getActivity(), false);
        }
    }

    /**
     * Sends a finish event for the span since the last start point, then moves that point to the
     * current position so a resume begins a new span. The event is sent even when the player is
     * null.
     */
    @Override
    public void onPausePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.pause();
            mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PAUSE);
        }
        uploadSensorFinishTime(mSensorStartProgress, mProgress);
        mSensorStartProgress = mProgress;
    }

    /**
     * Example: v/clip.hd.m3u8 gives defaultFormat .m3u8 and subUrl2 .hd, so the result is
     * v/clip.f30.mp4. The URL needs at least two dots; with fewer, substring receives -1 and
     * throws. replace acts on every occurrence of the joined suffix.
     */
    public String dealDownloadUrl(String downUrl) {
        //把地址最后两段后缀替换为 .f30.mp4
        String defaultFormat = downUrl.substring(downUrl.lastIndexOf("."));
        String subUrl = downUrl.substring(0, downUrl.lastIndexOf("."));
        String subUrl2 = subUrl.substring(subUrl.lastIndexOf("."));
        String fakeFormat = ".f30.mp4";
        return downUrl.replace(subUrl2 + defaultFormat, fakeFormat);
    }

    /**
     * First stores the pending study span and posts the upload event, even when url is empty. A
     * finished download of the derived .f30.mp4 address plays from its local path; otherwise the
     * URL is streamed. Only a result of 0 starts the upload service and the analytics start event,
     * while audio is stopped whenever url is non-empty.
     */
    @Override
    public void onStartPlay() {
        isFirstClick = false;
        //开始播放空串的话，保存存储当前状态，等待网络或其他条件满足再播放
        saveCacheData(getCurPlayingProgress(), mIsFragmentVisible, false);
        //把之前的上传一下
        EventBus.getDefault().post(false, "study/ProgressUploadService/upload");

        if (!TextUtils.isEmpty(url)) {
            int result = -1;
            // Closes the analytics span of the previous video before the new one starts, unless
            // the control view reports it finished or no progress was seen.
            if (!mLiveControlView.isFinish() && mProgress != 0) {
                uploadSensorFinishTime(mSensorStartProgress, mProgress);
            }
           if (VideoDownloadTasksManager.getImpl().isDownloadFinished(dealDownloadUrl(url))) {//已下载
                String targetFilePath = VideoDownloadTasksManager.getImpl().createPath(dealDownloadUrl(url));
                result = VideoHelperKt.startLiveLocalPlay(mTxLivePlayer, targetFilePath, 6);
            } else {
                //播放
                result = VideoHelperKt.startLivePlay(mTxLivePlayer, url, isLiveClass);
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
            }
            if (result == 0) {
                startProgressUploadService();
                // The analytics start point is the part's startTime when it is known, otherwise 0.
                mSensorStartProgress = startTime == null ? 0 : startTime.intValue();
                //触发神策回放播放埋点
                MobclickAgentUtils.trackStartPlay(getActivity(), courseId, mLessonId, mLessonName, mSensorStartProgress, playStatusText,getString(R.string.sa_play_type_video));
            }
            //播放新的视频时停掉音频播放
            EventBus.getDefault().post("", "TAG_STOP_AUDIO");
            ((VideoLiveActivity) getActivity()).mAudioControlView.pausePlay();
        }
    }

    /**
     * Records the span from mStartProgress to duration as a StudyProgressCache row. Its start is
     * converted to lesson-wide time by curDuration, and the row also carries the lesson total.
     * Spans of 3 or less are dropped before any other check. Example: with mStartProgress 100,
     * duration 110 stores a start of curDuration(100) and a length of 10, then sets mStartProgress
     * to 110, while duration 103 stores nothing. mPlaybackBeanList must be set whenever a span is
     * saved.
     */
    public void saveCacheData(int duration, boolean isVisible, boolean isUpload) {
        if (duration - mStartProgress <= 3) {

            Timber.d("少于3秒");
            return;
        }

        if (duration != 0 && isVisible) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(curDuration(mStartProgress));
            mStudyProgressCache.setDuration(duration - mStartProgress);
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setCourseId(courseId);
            mStudyProgressCache.setTotalProgress(totalDuration(mPlaybackBeanList));
            mStudyProgressCache.save();
            if (isUpload) {
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            }
            mStartProgress = duration;
        }
    }

    /**
     * Save requested over EventBus; it passes the visibility flag, so a paused fragment records
     * nothing here.
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isVideoPlayFragment) {
        saveCacheData(getCurPlayingProgress(), mIsFragmentVisible, false);
    }

    /**
     * 启动进度上传服务，并标明来自视频播放页面
     */
    public void startProgressUploadService() {
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    /**
     * Resumes the player and stops any audio. The analytics start event uses the span start that
     * onPausePlay moved to the pause position.
     */
    @Override
    public void onResumePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.resume();
            mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
        }
        //继续播放视频时停掉音频播放
        EventBus.getDefault().post("", "TAG_STOP_AUDIO");
        ((VideoLiveActivity) getActivity()).mAudioControlView.pausePlay();
        uploadSensorStartTime(mSensorStartProgress);
    }


    @Override
    public void onStopPlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void onBack() {
        getActivity().onBackPressed();
    }

    @Override
    public int getCurPlayingProgress() {
        return mProgress;
    }

    @Override
    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    /**
     * Seeks only; mStartProgress and mSensorStartProgress are moved by separate calls.
     */
    @Override
    public void setPlayProgress(int progress) {
        if (isPlayerNoNull()) {
            mTxLivePlayer.seek(progress);
        }
    }

    @Override
    public void setStartPlayProgress(int progress) {
        mStartProgress = progress;
    }

    @Override
    public void setSensorStartPlayProgress(int sensorProgress) {
        mSensorStartProgress = sensorProgress;
    }

    @Override
    public void uploadSensorStartTime(int startProgress) {
        //重新触发神策回放播放埋点 视频恢复播放触发
        MobclickAgentUtils.trackStartPlay(getActivity(), courseId, mLessonId, mLessonName, mSensorStartProgress, playStatusText,getString(R.string.sa_play_type_video));
    }

    /**
     * The watched length sent is finishTime minus startProgress; for example, a start of 40 and a
     * finish of 100 reports 60, with 100 as the end point.
     */
    @Override
    public void uploadSensorFinishTime(int startProgress, int finishTime) {
        //暂停视频触发 结束视频触发
        MobclickAgentUtils.trackFinishPlay(getActivity(), courseId, mLessonId, mLessonName, finishTime, playStatusText,getString(R.string.sa_play_type_video), finishTime - startProgress);
    }


    /**
     * Look-back or record path: stores the part URL and its start time. The first call after setup
     * only stores them; later calls play at once if on Wi-Fi or if the control view allows playing
     * without Wi-Fi.
     */
    @Override
    public void setLookOrRecordUrl(String url, Long startTime) {
        this.startTime = startTime;
        isLiveClass = false;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }

        if (!isFirstPlay && (mLiveControlView.ismCanPlayNoWifi() || DeviceUtils.isWifiOpen(getActivity()))) {
            onStartPlay();
        }
        isFirstPlay = false;
    }

    private void wifiPlay(boolean wifiOpen) {
        if (wifiOpen) {
            onStartPlay();
        }
    }

    @Override
    public boolean isSamePlayUrl(String currPlayUrl) {
        return url.equals(currPlayUrl);
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    /**
     * A null list counts as the last video, so no next part is tried; an unmatched URL counts as
     * index 0.
     */
    @Override
    public boolean isLastVideo() {
        if (mPlaybackBeanList == null) {
            return true;
        } else {
            return getIndex() == mPlaybackBeanList.size() - 1 ;
        }
    }

    /**
     * Requires isLastVideo() to be false, because otherwise get(index + 1) is out of range.
     */
    @Override
    public void nextVideo() {
        setLookOrRecordUrl(mPlaybackBeanList.get(getIndex()+1).playUrl, mPlaybackBeanList.get(getIndex()+1).startTime);
    }

    /**
     * Linear search by playUrl that returns 0 both for the first part and for no match.
     */
    @Override
    public int getIndex() {
        if (mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if (url != null && url.equals(mPlaybackBeanList.get(i).playUrl)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }

    /**
     * Expects a saved record for mLessonId, which isHasSaveProgress checks first.
     */
    @Override
    public long getSaveProgress() {
        return PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playbackInfoBean.part;
    }

    /**
     * Formats the saved in-part offset as two two-digit fields, e.g. 125 gives 02:05.
     */
    @Override
    public String getSaveProgressText() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return String.format(Locale.getDefault(), "%02d:%02d", playbackInfoBean.partPlayDuration / 60, playbackInfoBean.partPlayDuration % 60);
    }

    /**
     * Returns true only when there is a lesson id, a saved record and a non-zero offset.
     */
    @Override
    public boolean isHasSaveProgress() {
        if (mLessonId == null)
            return false;
        boolean isHasSaveProgress = PlaybackRememberInfoCache.isPlayed(mLessonId);
        if (isHasSaveProgress)
            return PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration != 0;
        else
            return false;
    }

    @Override
    public boolean isUrlValid() {
        return !TextUtils.isEmpty(url);
    }

    /**
     * Reads the host activity's lesson list, so the course intro must already be loaded there.
     */
    @Override
    public boolean judgeIsOnlyOne() {
        return ((VideoLiveActivity) getActivity()).mCourseIntroResponse.lessonList.size() == 1;
    }

    @Override
    public boolean getFirstPlay() {
        return isFirstPlay;
    }

    @Override
    public void setFirstPlay(boolean firstPlay) {
        isFirstPlay = firstPlay;
    }

    /**
     * Progress is read only while the player reports playing, so values arriving after a stop do
     * not overwrite the last position. On the end event, the whole part length is saved as study
     * time and uploaded at once, and the finish event closes at mDuration.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS://回放当前进度
                if (mTxLivePlayer.isPlaying()) {
                    mProgress = param.getInt("EVT_PLAY_PROGRESS");
                    mDuration = param.getInt("EVT_PLAY_DURATION");
                    mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                onStopPlay();
                saveCacheData(mDuration, true, true);
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_COMPLETE);
                uploadSensorFinishTime(mSensorStartProgress, mDuration);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_LOADING);
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_ERROR);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle param) {

    }

    @Override
    public void onFirstPlay(int errCode) {
    }

    /**
     * Writes the resume record for mLessonId with the part index, the offset in that part, the
     * lesson total and the lesson-wide position, from which calcProportion derives its ratio.
     */
    public void savePlayRecord() {
        //需要起码点击一次播放且有播放列表才进行记录
        if (isFirstClick || mPlaybackBeanList == null)
            return;
        PlaybackInfoBean playbackInfoBean = new PlaybackInfoBean();
        playbackInfoBean.part = getIndex();
        playbackInfoBean.partPlayDuration = mProgress;
        playbackInfoBean.totalDuration = totalDuration(mPlaybackBeanList);
        playbackInfoBean.curDuration = curDuration(mProgress);
        playbackInfoBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, playbackInfoBean);
    }

    /**
     * Sum of fileDuration over all parts, or 0 for an empty list.
     */
    private int totalDuration(List<PlaybackBean> playbackBeanList) {
        int totalDuration = 0;
        for (PlaybackBean item : playbackBeanList) {
            totalDuration += item.fileDuration;
        }
        return totalDuration;
    }

    /**
     * Adds the lengths of all parts before the current one. Example: with parts of 60, 120 and 90,
     * the third part playing and an offset of 30, the result is 30 + 60 + 120 = 210.
     */
    private int curDuration(int partPlayDuration) {
        int curDuration = partPlayDuration;
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (getIndex() > i) {
                curDuration += mPlaybackBeanList.get(i).fileDuration;
            }
        }
        return curDuration;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void setData(Object data) {
    }

    @Override
    public void showSystemStatus(boolean isFullScreen) {
    }

    @Override
    public void showSystemStatusColor(boolean flag) {
    }

    /**
     * Stops playback and releases the render view. Both are null-checked, so this can run before
     * initData has created the player.
     */
    public void destroyVideoView() {
        if (mTxLivePlayer != null) {
            mTxLivePlayer.stopPlay(true);
        }
        if (mTXCloudVideoView != null) {
            // 销毁视频渲染控件
            mTXCloudVideoView.onDestroy();
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void startLiveTime() {

    }

    /**
     * Order matters: onPausePlay closes the analytics span before anything is saved. saveCacheData
     * gets true explicitly because mIsFragmentVisible was just cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        onPausePlay();
        mIsFragmentVisible = false;
        savePlayRecord();
        saveCacheData(mProgress, true, false);
    }


    /**
     * The player and render view are torn down before the base class runs its own destroy.
     */
    @Override
    public void onDestroy() {
        destroyVideoView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
    }

}
