/*
 * Plays a lesson's video with the Tencent VOD player inside a TXCloudVideoView, with a
 * LiveControlView overlay whose buttons call back into this fragment to start, pause, resume,
 * seek, go to the next part or switch between full and small screen. The host activity passes a
 * URL through setupLiveVideoUrl or setLookOrRecordUrl. The first call only stores it, and later
 * calls start playback at once. Player events arrive in onPlayEvent, which caches progress and
 * duration and updates the overlay state. For multi-part lessons, the part and position are saved
 * to PlaybackRememberInfoCache, keyed by lesson id, on pause and when the list changes, and read
 * back to offer a resume. The host must be a VideoLiveActivity because several methods cast
 * getActivity() to it.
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

import butterknife.BindView;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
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
import com.work.srjy.wxapi.LoginActivity;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class VideoVodPlayFragment extends MySupportFragment<VideoPlayPresenter> implements VideoPlayContract.View, ITXLivePlayListener {

    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_control)
    LiveControlView mLiveControlView;

    /**
     * Created once in initVideoSetting and set to null in destroyVideoView, which is why calls to
     * the player are guarded by isPlayerNoNull.
     */
    private TXVodPlayer mTxLivePlayer;
    private TXVodPlayConfig mTxLiveConfig;

    /**
     * Course type codes matching the courseType values documented on setNoPlayDefaultUI.
     */
    public static final int COURSE_TYPE_LIVE = 1; //视频直播
    public static final int COURSE_TYPE_LOOK = 2; //视频观看
    public static final int COURSE_TYPE_RECORD = 3; //视频录播

    //是否是第一次播放
    private boolean isFirstPlay = true;
    //是否是第一次点击(开始/暂停)
    private boolean isFirstClick = true;
    /**
     * Set to true by setupLiveVideoUrl and to false by setLookOrRecordUrl. In this file it only
     * decides how isVideoFormat classifies .flv URLs, and it is reported by isLiveClass().
     */
    private boolean isLiveClass = false;
    //播放地址
    private String url = "";
    //进度
    private int mProgress;
    //时长
    private int mDuration;
    //初次加入时候的进度
    private int mFirstJoinProgress = 0;
    //录播视频列表
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Key into PlaybackRememberInfoCache. It stays null until setLookOrRecordList runs, and
     * isHasSaveProgress returns false while it is null.
     */
    private String mLessonId;


    public static VideoVodPlayFragment newInstance() {
        return new VideoVodPlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter into this fragment, with the module given the fragment itself as
        // the contract view.
        DaggerVideoPlayComponent
                .builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies immersive bars to the host activity before the layout is inflated.
        UltimateBar.newImmersionBuilder().build(getActivity()).apply();
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bound views must already exist here, because initVideoSetting hands them to the
        // player and registers this fragment as their listener.
        initVideoSetting();
    }

    @Override
    public void setData(Object data) {

    }

    private void initVideoSetting() {
        // Reuses an existing player, but reattaches the view, config and listeners on every call.
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXVodPlayer(getActivity());
        }

        mTxLivePlayer.setPlayerView(mTXCloudVideoView);

        if (mTxLiveConfig == null) {
            mTxLiveConfig = new TXVodPlayConfig();
        }

        mTxLivePlayer.setConfig(mTxLiveConfig);
        mTxLivePlayer.setPlayListener(this);
        // The fragment listens to both the player and the overlay, so all control goes through the
        // overridden callbacks below.
        mLiveControlView.setListener(this);
        mLiveControlView.setRightImageViewGone();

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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    public boolean isPlayerNoNull() {
        // Both are nulled by destroyVideoView, so after it runs, pause, resume, stop and seek do
        // nothing to the player.
        return mTxLivePlayer != null && mTXCloudVideoView != null;
    }

    /**
     * 设置直播地址流
     *
     * @param url
     * @param text
     * @param progress
     */
    public void setupLiveVideoUrl(String url, String text, int progress) {
        // The live flag is set before the URL so that isVideoFormat treats an .flv URL as a live
        // stream.
        isLiveClass = true;
        this.url = url;
        // A null or empty URL becomes "", so the equals calls in isSamePlayUrl and getIndex always
        // have a receiver.
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        mLiveControlView.setLiveDefaultUI(text, progress);
        // On the first call the URL is only stored and playback waits for the overlay's start
        // button. Every later call plays the new URL right away.
        if (!isFirstPlay) onStartPlay();
        isFirstPlay = false;
    }

    @Override
    public void setLookOrRecordUrl(String url, Long type) {
        isLiveClass = false;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        if (!isFirstPlay) onStartPlay();
        isFirstPlay = false;
    }

    /**
     * 设置观看/录播视频列表
     *
     * @param playbackBeans
     * @param text
     * @param lessonId
     * @param progress
     */
    public void setLookOrRecordList(List<PlaybackBean> playbackBeans, String text, String lessonId, int progress) {
        // Saves the previous lesson's progress before mLessonId is replaced, so the record goes
        // under the old key. Reversing these lines would file it under the new lesson.
        if (!isFirstPlay)
            savePlayRecord();
        mPlaybackBeanList = playbackBeans;
        mLessonId = lessonId;
        // Must follow the mLessonId assignment, since it reads the saved position of the new
        // lesson.
        setFirstJoinProgress();
        mLiveControlView.setLookOrRecordDefaultUI(mPlaybackBeanList, text, progress);
    }

    public void setRightClickImg(int drawableImageViewRes) {
        mLiveControlView.setRightClickImg(drawableImageViewRes);
    }

    @Override
    public boolean isSamePlayUrl(String url) {
        // Exact string match. An unset URL is "", which matches only "".
        return this.url.equals(url);
    }

    private void setFirstJoinProgress() {
        // When the lesson has no saved record, the previous value of mFirstJoinProgress is kept.
        if (PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            mFirstJoinProgress = (int) PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration;
        }
    }

    public boolean isPlaying() {
        return mLiveControlView.isPlaying();
    }

    @Override
    public int getCurPlayingProgress() {
        return mProgress;
    }

    /**
     * 设置未开始播放时的默认数据
     *
     * @param courseType 课程类型   1实时直播  2观看  3录播
     */
    public void setNoPlayDefaultUI(int courseType) {
        mLiveControlView.setNoPlayDefaultUI(courseType);
    }

    /**
     * 设置在线人数
     *
     * @param onLineNum 在线人数
     */
    public void setOnlineNum(long onLineNum) {
        mLiveControlView.setOnlineNum(onLineNum);
    }

    public int isVideoFormat() {
        if (url.endsWith(".mp4")) {
            return com.tencent.rtmp.TXLivePlayer.PLAY_TYPE_VOD_MP4;
        } else if (url.endsWith(".m3u8")) {
            return com.tencent.rtmp.TXLivePlayer.PLAY_TYPE_VOD_HLS;
        } else if (url.endsWith(".flv")) {
            if (isLiveClass) {
                return com.tencent.rtmp.TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            } else {
                return com.tencent.rtmp.TXLivePlayer.PLAY_TYPE_VOD_FLV;
            }
        } else if (url.startsWith("rtmp")) {
            return com.tencent.rtmp.TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }
        return -1;
    }

    public boolean isFullScreen() {
        return mLiveControlView != null && mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean isFullScreen) {
        mLiveControlView.setFullScreen(isFullScreen);
    }

    @Override
    public void onFullScreen() {
        ((VideoLiveActivity) getActivity()).onFullScreen();
        // The same match-parent params are given to both the overlay and the video view so they
        // stay the same size in landscape.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLiveControlView.setLayoutParams(params);
        mTXCloudVideoView.setLayoutParams(params);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Immersive full screen is toggled only on devices that report a navigation bar. The same
        // check in onSmallScreen undoes it.
        if (SystemUtils.checkDeviceHasNavigationBar(getActivity()))
            SystemUtils.showFullScreen(getActivity(), true);
    }

    @Override
    public void onSmallScreen() {
        ((VideoLiveActivity) getActivity()).onSmallScreen();
        mLiveControlView.setRightImageViewGone();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(getActivity(), 208));
        mTXCloudVideoView.setLayoutParams(params);
        mLiveControlView.setLayoutParams(params);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (SystemUtils.checkDeviceHasNavigationBar(getActivity()))
            SystemUtils.showFullScreen(getActivity(), false);
    }

    @Override
    public void onPausePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.pause();
        }
        // The overlay switches to paused even when the player has already been released.
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PAUSE);
    }

    /**
     * Rewrites the last two dot-separated suffixes. For example, "v/x.f20.m3u8" gives hz ".m3u8",
     * subUrl "v/x.f20" and lj ".f20", and the result is "v/x.f30.mp4". The URL needs at least two
     * dots, or substring receives -1 and throws.
     */
    public String dealDownloadUrl(String originUrl) {
        String hz = originUrl.substring(originUrl.lastIndexOf("."));
        String subUrl = originUrl.substring(0, originUrl.lastIndexOf("."));
        String lj = subUrl.substring(subUrl.lastIndexOf("."));
        return originUrl.replace(lj + hz, ".f30.mp4");
    }

    @Override
    public void onStartPlay() {
        // From here on savePlayRecord is allowed to write progress.
        isFirstClick = false;
        if (!TextUtils.isEmpty(url)) {
            // A finished download under the rewritten URL is played from its local path. Otherwise
            // the stream URL itself is played.
            if (VideoDownloadTasksManager.getImpl().isDownloadFinished(dealDownloadUrl(url))) {
                mTxLivePlayer.startPlay(VideoDownloadTasksManager.getImpl().createPath(dealDownloadUrl(url)));
            } else {
                mTxLivePlayer.startPlay(url);
            }
            // Any audio playback is stopped, both by event and through the activity's audio
            // control, so only one track plays at a time.
            EventBus.getDefault().post("", "TAG_STOP_AUDIO");
            ((VideoLiveActivity) getActivity()).mAudioControlView.pausePlay();
        }
    }

    @Override
    public void setStartPlayProgress(int mStartPlayProgress) {

    }

    @Override
    public int getSensorStartProgress() {
        return 0;
    }

    @Override
    public void setSensorStartPlayProgress(int mSensorStartPlayProgress) {

    }

    @Override
    public void onResumePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.resume();
        }
        // Resume also stops audio, as onStartPlay does.
        EventBus.getDefault().post("", "TAG_STOP_AUDIO");
        ((VideoLiveActivity) getActivity()).mAudioControlView.pausePlay();
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
    }

    @Override
    public void onFirstPlay(int playType) {

    }

    @Override
    public void onStopPlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void uploadSensorStartTime(int startTime) {

    }

    @Override
    public void uploadSensorFinishTime(int duration, int finishTime) {

    }

    @Override
    public void onBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void setPlayProgress(int startPlayProgress) {
        if (isPlayerNoNull()) {
            // The value is passed to seek unchanged, in the same unit the progress events report.
            mTxLivePlayer.seek(startPlayProgress);
        }
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public boolean isLastVideo() {
        // With no part list the current video counts as the last one.
        if (null == mPlaybackBeanList) {
            return true;
        }
        // Because getIndex returns 0 for an unmatched URL, a URL outside the list counts as last
        // only when the list has one entry.
        return getIndex() != mPlaybackBeanList.size() - 1 ? false : true;
    }

    @Override
    public void nextVideo() {
        // Plays the following part. Since setLookOrRecordUrl starts playback once isFirstPlay is
        // false, this switches videos immediately after the first URL has been set.
        setLookOrRecordUrl(mPlaybackBeanList.get(getIndex() + 1).playUrl, 0L);
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {

        switch (i) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Cached for getCurPlayingProgress, savePlayRecord and curDuration. These are the
                // only place the fields are updated.
                mProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                mDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // At the end the player is stopped before the overlay shows the complete state.
                onStopPlay();
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_COMPLETE);
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_LOADING);
                break;

            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_ERROR);
                break;

        }
    }

    public void savePlayRecord() {
        // Nothing is saved until the user has started playback once and a part list exists.
        if (isFirstClick) {
            return;
        }
        if (null == mPlaybackBeanList) {
            return;
        }
        // Example: parts of 100, 200 and 300 with part 1 playing at 50 gives part 1,
        // partPlayDuration 50, totalDuration 600 and curDuration 150.
        PlaybackInfoBean playBackBean = new PlaybackInfoBean();
        playBackBean.part = getIndex();
        playBackBean.partPlayDuration = mProgress;
        playBackBean.totalDuration = totalDuration(mPlaybackBeanList);
        playBackBean.curDuration = curDuration();
        playBackBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, playBackBean);
    }

    private int totalDuration(List<PlaybackBean> playbackBeanList) {
        int num = 0;
        for (PlaybackBean bean : playbackBeanList) {
            num += bean.fileDuration;
        }
        return num;
    }

    /**
     * Adds the durations of all parts before the current index to the position within the current
     * part.
     */
    private int curDuration() {
        int num = mProgress;
        int index = getIndex();
        // The size bound keeps the loop inside the list even when index is larger.
        for (int i = 0; i < mPlaybackBeanList.size() && index > i; i++) {
            num = num + mPlaybackBeanList.get(i).fileDuration;
        }
        return num;
    }

    @Override
    public int getIndex() {
        if (mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if (this.url != null && this.url.equals(mPlaybackBeanList.get(i).playUrl)) {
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

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the resume point when the screen is left.
        savePlayRecord();
    }

    @Override
    public long getSaveProgress() {
        // Returns 0 when nothing is cached for the lesson.
        PlaybackInfoBean playBackBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playBackBean == null ? 0 : playBackBean.partPlayDuration;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean playBackBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playBackBean == null ? 0 : playBackBean.part;
    }

    @Override
    public String getSaveProgressText() {
        PlaybackInfoBean playBackBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // Formats the saved position as minutes and seconds. For example, 125 gives "02:05", and
        // minutes are not capped, so 3725 gives "62:05".
        return playBackBean == null ? "" : String.format(Locale.getDefault(), "%02d:%02d", playBackBean.partPlayDuration / 60, playBackBean.partPlayDuration % 60);
    }

    @Override
    public boolean isHasSaveProgress() {
        // True only when a lesson id is set, the cache marks it played and the saved position is
        // non-zero.
        return mLessonId == null ? false : PlaybackRememberInfoCache.isPlayed(mLessonId) && PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration != 0;
    }

    @Override
    public boolean isUrlValid() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public boolean getFirstPlay() {
        return isFirstPlay;
    }

    @Override
    public void setFirstPlay(boolean isFirstPlay) {
        this.isFirstPlay = isFirstPlay;
    }

    @Override
    public void showSystemStatus(boolean show) {

    }

    @Override
    public void showSystemStatusColor(boolean show) {

    }

    public void destroyVideoView() {
        // The player is stopped before the view it renders into is destroyed. Nulling both fields
        // makes a second call do nothing.
        if (mTxLivePlayer != null) {
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer = null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
    }

    @Override
    public void onDestroy() {
        // The video resources are released before the base class runs its own teardown.
        destroyVideoView();
        super.onDestroy();
    }

    @Override
    public void startLiveTime() {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean judgeIsOnlyOne() {
        return false;
    }
}
