/*
 * Plays video through a TXLivePlayer drawn into a TXCloudVideoView, with a LiveControlView overlay
 * that calls this fragment back for play, pause, seek and screen changes. Callers set a source
 * with setupLocalVideoUrl, setupLiveVideoUrl or setLookOrRecordUrl; the last two start playback
 * only after isFirstPlay has been cleared by an earlier call. Player events drive the overlay
 * state and cache progress in mProgress. onPause writes that progress for mLessonId to
 * PlaybackRememberInfoCache, and the getSaveProgress methods read it back. onDestroy stops the
 * player and destroys the view.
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
import androidx.annotation.Nullable;

import butterknife.BindView;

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
import com.alnolio.pitaya.app.widget.LiveControlView;
import com.alnolio.pitaya.di.component.DaggerVideoPlayComponent;
import com.alnolio.pitaya.di.module.VideoPlayModule;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.work.srjy.wxapi.LoginActivity;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

/**
 * Registered as the player's event listener in initVideoSetting, so onPlayEvent receives that
 * player's events.
 */
public class VideoPlayerFragment extends MySupportFragment<VideoPlayPresenter>
        implements VideoPlayContract.View, ITXLivePlayListener {

    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_control)
    LiveControlView mLiveControlView;
    public static final int COURSE_TYPE_LIVE = 1;
    public static final int COURSE_TYPE_LOOK = 2;
    public static final int COURSE_TYPE_RECORD = 3;
    /**
     * Argument key for newInstance's flag, read back in initVideoSetting.
     */
    public static final String HIDE_BACK = "HIDE_BACK";


    /**
     * Optional; when null, screen changes are not reported to anyone.
     */
    private ScreenChangeListener mScreenChangeListener;
    /**
     * Created in initVideoSetting only if absent, and nulled by destroyVideoView.
     */
    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTxLiveConfig;
    /**
     * 首次点击播放
     */
    private boolean isFirstPlay = true;

    //播放地址
    private String url = "";

    /**
     * Set true by setupLiveVideoUrl and false by setLookOrRecordUrl, then passed to
     * VideoHelperKt.startLivePlay.
     */
    private boolean isLiveClass = false;

    /**
     * Last progress value from a PLAY_EVT_PLAY_PROGRESS event, in the units the SDK reports.
     */
    private int mProgress;

    private int mDuration;

    /**
     * Ordered playlist; getIndex finds the current item by matching url against playUrl.
     */
    private List<PlaybackBean> mPlaybackBeanList;

    /**
     * Key for the saved playback record; with a null key, isHasSaveProgress returns false.
     */
    private String mLessonId;

    /**
     * Cleared by onStartPlay. While it is true, savePlayRecord writes nothing.
     */
    private boolean isFirstClick = true;


    /**
     * 开始播放进度
     */
    private int mFirstJoinProgress = 0;

    /**
     * 是否是本地视频
     */
    private boolean isLocal;
    /**
     * Shown as the overlay title in onResume; only setupLocalVideoUrl assigns it.
     */
    private String mCourseName;

    @Override
    public void setSensorStartPlayProgress(int seconds) {
    }

    @Override
    public int getSensorStartProgress() {
        return 0;
    }

    @Override
    public void uploadSensorStartTime(int progress) {
    }

    @Override
    public void uploadSensorFinishTime(int progress, int percent) {
    }

    @Override
    public void killMyself() {

    }

    /**
     * 播放进度
     */
    @Override
    public void setStartPlayProgress(int seconds) {

    }

    public void setScreenChangeListener(ScreenChangeListener screenChangeListener) {
        this.mScreenChangeListener = screenChangeListener;
    }

    /**
     * The flag is stored in the arguments Bundle rather than a field, so it is still there if the
     * fragment is recreated.
     */
    public static VideoPlayerFragment newInstance(boolean isHideBack) {
        Bundle args = new Bundle();
        args.putBoolean(HIDE_BACK, isHideBack);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the bound views, so it has to run after view binding; initData calls it.
     */
    private void initVideoSetting() {
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(getActivity());
        }
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        mTxLivePlayer.enableHardwareDecode(false);
        if (null == mTxLiveConfig) {
            mTxLiveConfig = new TXLivePlayConfig();
        }
        // 缓存策略 1：自动调整， 2：极速
        mTxLiveConfig.setAutoAdjustCacheTime(true);
        // Cache time adjusts automatically between the 1.0 and 5 bounds.
        mTxLiveConfig.setMinAutoAdjustCacheTime(1.0f);
        mTxLiveConfig.setMaxAutoAdjustCacheTime(5f);
        mTxLivePlayer.setConfig(mTxLiveConfig);
        mTxLivePlayer.setPlayListener(this);
        // The overlay reports user actions, such as start, pause and screen changes, to this
        // fragment.
        mLiveControlView.setListener(this);
        mLiveControlView.setRightImageViewGone();
        mLiveControlView.setBackViewVisble();
        if (getArguments() != null && getArguments().getBoolean(HIDE_BACK, false)) {
            //隐藏回退按钮
            mLiveControlView.setBackViewGone();
            // Kept so onSmallScreen hides the back button again after onFullScreen has shown it.
            isHideBack = true;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter field.
        DaggerVideoPlayComponent
                .builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initVideoSetting();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showSystemStatus(boolean isPortrait) {

    }

    @Override
    public void showSystemStatusColor(boolean isPortrait) {

    }

    @Override
    public void onFullScreen() {
        // The listener is told before the views are resized and the orientation changes.
        if (mScreenChangeListener != null) {
            mScreenChangeListener.onFullScreen();
        }
        mLiveControlView.setBackViewVisble();
        mLiveControlView.setLockState(true);
        // One MATCH_PARENT params object is used for both the overlay and the video view, so they
        // stay the same size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLiveControlView.setLayoutParams(layoutParams);
        mTXCloudVideoView.setLayoutParams(layoutParams);
        mLiveControlView.setRightImageViewGone();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(getActivity(), true);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * True only when both player and view exist, so player calls made after destroyVideoView are
     * skipped.
     */
    public boolean isPlayerNoNull() {
        return mTxLivePlayer != null && mTXCloudVideoView != null;
    }

    /**
     * Does not start playback. isLocal is never reset afterwards, so onStartPlay uses the local
     * path from then on.
     */
    public void setupLocalVideoUrl(String url, String courseName) {
        this.url = url;
        isLocal = true;
        mCourseName = courseName;
    }

    /**
     * A null or empty url is stored as "". Example: on the first call isFirstPlay is true, so the
     * url is only recorded and the flag is cleared; any later call restarts playback at once.
     */
    public void setupLiveVideoUrl(String url, String tutorialName, int liveState) {
        isLiveClass = true;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        mLiveControlView.setLiveDefaultUI(tutorialName, liveState);
        if (!isFirstPlay) {
            onStartPlay();
        }
        isFirstPlay = false;
    }

    @Override
    public void startLiveTime() {
    }

    /**
     * Reads the overlay's state, not the player's.
     */
    public boolean isPlaying() {
        return mLiveControlView.isPlaying();
    }

    public void setNoPlayDefaultUI(int liveState) {
        mLiveControlView.setNoPlayDefaultUI(liveState);
    }

    public void setOnlineNum(long onlineNum) {
        mLiveControlView.setOnlineNum(onlineNum);
    }

    /**
     * Null-safe, so it can be called before binding or after the views are gone.
     */
    public boolean isFullScreen() {
        return mLiveControlView != null && mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean fullScreen) {
        mLiveControlView.setFullScreen(fullScreen);
    }

    public void hideBackView() {
        if (mLiveControlView != null) {
            mLiveControlView.setBackViewGone();
        }
    }


    @Override
    public void onSmallScreen() {
        if (isHideBack) {
            mLiveControlView.setBackViewGone();
        }
        if (mScreenChangeListener != null) {
            mScreenChangeListener.onSmallScreen();
        }
        mLiveControlView.setLockState(false);
        mLiveControlView.setRightImageViewGone();
        // Restores the small-screen height of 208dp, converted to pixels, for both views.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(getActivity(), 208));
        mTXCloudVideoView.setLayoutParams(layoutParams);
        mLiveControlView.setLayoutParams(layoutParams);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(getActivity(), false);
    }

    @Override
    public long getSaveProgress() {
        // Returns 0 when no record exists for mLessonId.
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playbackInfoBean == null ? 0 : playbackInfoBean.partPlayDuration;
    }

    @Override
    public void onPausePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.pause();
        }
        // The overlay is set to paused even when the player has already been released.
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PAUSE);
    }

    @Override
    public void onStartPlay() {
        // Clearing this lets savePlayRecord start saving.
        isFirstClick = false;
        if (isLocal) {
            // 根据url 类型 设置 playerType
            VideoHelperKt.startLiveLocalPlay(mTxLivePlayer, url, 6);
        } else {
            // 根据url 类型 设置 playerType
            VideoHelperKt.startLivePlay(mTxLivePlayer, url, isLiveClass);
        }
        // Posts an empty string under the "TAG_STOP_AUDIO" tag so EventBus subscribers to that tag
        // can stop their audio.
        EventBus.getDefault().post("", "TAG_STOP_AUDIO");
    }

    @Override
    public void onResumePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.resume();
        }
        EventBus.getDefault().post("", "TAG_STOP_AUDIO");
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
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

    /**
     * Returns the value cached from the last progress event; the player is not queried.
     */
    @Override
    public int getCurPlayingProgress() {
        return mProgress;
    }

    @Override
    public void setPlayProgress(int progress) {
        if (isPlayerNoNull()) {
            mTxLivePlayer.seek(progress);
        }
    }

    /**
     * Same gating as setupLiveVideoUrl, but marks the source as not live.
     */
    @Override
    public void setLookOrRecordUrl(String url, Long resourcesId) {
        isLiveClass = false;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        if (!isFirstPlay) {
            onStartPlay();
        }
        isFirstPlay = false;
    }

    @Override
    public boolean isSamePlayUrl(String url) {
        // Compares against the stored url with equals.
        return this.url.equals(url);
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public boolean isLastVideo() {
        // With no playlist, the current video counts as the last one.
        if (mPlaybackBeanList == null) {
            return true;
        }
        // getIndex falls back to 0 when the url is not found, so an unmatched url in a 3-item list
        // gives 0 != 2, which is false.
        return getIndex() == mPlaybackBeanList.size() - 1;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onFirstPlay(int progress) {

    }

    @Override
    public void nextVideo() {
        // Precondition: isLastVideo must be false. On the last item, getIndex() + 1 equals size()
        // and get throws IndexOutOfBoundsException.
        PlaybackBean playbackBean = mPlaybackBeanList.get(getIndex() + 1);
        setLookOrRecordUrl(playbackBean.playUrl, 0L);
    }

    @Override
    public int getIndex() {
        // Returns the first matching position. The result is 0 when the list is null, when no item
        // matches, or when item 0 matches.
        int index = 0;
        if (mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if (url != null && url.equals(mPlaybackBeanList.get(i).playUrl)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public boolean judgeIsOnlyOne() {
        return false;
    }

    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // Returns part 0 when there is no record, which is the same as a record saved at the first
        // part.
        return playbackInfoBean == null ? 0 : playbackInfoBean.part;
    }

    @Override
    public String getSaveProgressText() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // Example: a partPlayDuration of 125 gives "02:05", and 3725 gives "62:05", because the
        // minutes are not wrapped into hours.
        return playbackInfoBean == null
                ? ""
                : String.format(Locale.getDefault(), "%02d:%02d",
                playbackInfoBean.partPlayDuration / 60,
                playbackInfoBean.partPlayDuration % 60
        );
    }


    @Override
    public boolean isHasSaveProgress() {
        if (mLessonId == null) {
            return false;
        }
        // Requires both a played flag and a nonzero saved position, so a record saved at 0 counts
        // as no progress.
        return PlaybackRememberInfoCache.isPlayed(mLessonId) && PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration != 0;
    }

    @Override
    public boolean isUrlValid() {
        // False for the "" that the setters store for an empty or null url.
        return !TextUtils.isEmpty(url);
    }

    @Override
    public boolean getFirstPlay() {
        return isFirstPlay;
    }

    @Override
    public void setFirstPlay(boolean firstPlay) {
        isFirstPlay = firstPlay;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Maps SDK events to overlay states. Progress events also cache progress and duration, and
        // events not listed here are ignored.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                //视频播放开始
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                mProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                mDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                if (mLiveControlView != null) {
                    mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_LOADING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // The player is stopped before the overlay shows the completed state.
                onStopPlay();
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_COMPLETE);
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_ERROR);
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }


    public void savePlayRecord() {
        // Saves nothing before the first start or when there is no playlist.
        if (isFirstClick || mPlaybackBeanList == null) {
            return;
        }
        PlaybackInfoBean playbackInfoBean = new PlaybackInfoBean();
        // Example: durations [600, 300, 900], url matching item 1, and mProgress 120 give part 1,
        // partPlayDuration 120, totalDuration 1800 and curDuration 720. calcProportion runs before
        // the record is written.
        playbackInfoBean.part = getIndex();
        playbackInfoBean.partPlayDuration = mProgress;
        playbackInfoBean.totalDuration = totalDuration(mPlaybackBeanList);
        playbackInfoBean.curDuration = curDuration();
        playbackInfoBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, playbackInfoBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the overlay is playing or loading, then saves the progress.
        if (isPlaying() || mLiveControlView.isLoading()) {
            onPausePlay();
        }
        savePlayRecord();
    }

    private int totalDuration(List<PlaybackBean> playbackBeanList) {
        // An empty list gives 0.
        int totalDuration = 0;
        for (PlaybackBean videoItem : playbackBeanList) {
            totalDuration += videoItem.fileDuration;
        }
        return totalDuration;
    }

    // 已播放时长 = 当前进度 + 之前各段视频的时长
    private int curDuration() {
        // Only items before the current index add their fileDuration; getIndex is recomputed on
        // each pass but gives the same value every time.
        int curDuration = mProgress;
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (getIndex() > i) {
                curDuration += mPlaybackBeanList.get(i).fileDuration;
            }
        }
        return curDuration;
    }

    private boolean isHideBack;


    /**
     * Nulls both references, so a second call does nothing and isPlayerNoNull returns false
     * afterwards.
     */
    public void destroyVideoView() {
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
    public void onResume() {
        super.onResume();
        mLiveControlView.setTitle(mCourseName);
        // Marks the overlay as local on every resume, whatever the source is.
        mLiveControlView.setIsLocal(true);

        // Resumes only when the overlay shows paused, so playback that has not started is left
        // alone.
        if (mLiveControlView.isPause()) {
            onResumePlay();
        }
    }


    @Override
    public void onDestroy() {
        // The player is released before the base class tears down.
        destroyVideoView();
        super.onDestroy();
    }

    /**
     * Implemented by the host to adjust its own layout when the video switches between full and
     * small screen.
     */
    public interface ScreenChangeListener {

        void onFullScreen();

        void onSmallScreen();
    }

}
