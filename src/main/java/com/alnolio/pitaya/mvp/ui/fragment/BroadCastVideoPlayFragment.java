/*
 * Plays either a live lesson stream or an ordered list of playback parts through a TXLivePlayer
 * drawn into a NiuLiveControlView. The hosting activity pushes data in with setupLiveVideoUrl or
 * setLookOrRecordList. The control view calls back through the contract methods for start, pause,
 * resume, seek, next part and screen size. The player reports through onPlayEvent, which updates
 * the control view's state and records the latest progress. The first url assignment only stores
 * the address and later ones restart playback. On pause the position in the current part is saved
 * per lesson id, and on destroy the player, the video view and the live-time ticker are released.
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
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.NiuLiveControlView;
import com.alnolio.pitaya.di.component.DaggerVideoPlayComponent;
import com.alnolio.pitaya.di.module.VideoPlayModule;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class BroadCastVideoPlayFragment extends MySupportFragment<VideoPlayPresenter> implements
    VideoPlayContract.View, ITXLivePlayListener {

  public static final int COURSE_TYPE_LOOK = 2;// 看课
  public static final int COURSE_TYPE_LIVE = 1;// 上课
  public static final int COURSE_TYPE_RECORD = 3;

  private List<PlaybackBean> mPlaybackBeanList;
  @BindView(R.id.tx_video_view)
  TXCloudVideoView mTXCloudVideoView;// 声明TXCloudVideoView
  private TXLivePlayer mTxLivePlayer;
  private TXLivePlayConfig mTxLiveConfig;
  /**
   * Stays true until a url has been set once; while true, setting a url stores it without starting
   * playback.
   */
  private boolean isFirstPlay = true;
  /**
   * Cleared by onStartPlay; while still true, savePlayRecord writes nothing, so a lesson never
   * started leaves no saved position.
   */
  private boolean isFirstClick = true;
  private boolean isLiveClass = false;
  @BindView(R.id.live_control)
  NiuLiveControlView mLiveControlView;
  private String url = "";
  private String mLessonId;
  /**
   * mProgress and mDuration come from the player's progress event; mProgress is saved as the part
   * position and later shown as minutes:seconds.
   */
  private int mDuration, mProgress, mFirstJoinProgress = 0;
  /**
   * Seconds elapsed since the live lesson started; the one-second ticker shows it and then
   * increments it.
   */
  private long mResultTime;
  /**
   * Ticker that advances the live clock; it is replaced in setLiveTime and disposed on play end
   * and destroy.
   */
  private Disposable mDisposable;

  public static BroadCastVideoPlayFragment newInstance() {
    return new BroadCastVideoPlayFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerVideoPlayComponent
        .builder()
        .appComponent(appComponent)
        .videoPlayModule(new VideoPlayModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.fragment_niu_video_play, viewGroup, false);
  }

  @Override
  public void initData(Bundle bundle) {
    initVideoSetting();
  }

  /**
   * Reuses an existing player and config when present, so repeated calls reconfigure rather than
   * recreate them. The cache time adapts between 1 and 5, and this fragment is registered both as
   * the player's event listener and as the control view's listener.
   */
  private void initVideoSetting() {
    if (mTxLivePlayer == null) {
      mTxLivePlayer = new TXLivePlayer(getActivity());
    }
    mTxLivePlayer.setPlayerView(mTXCloudVideoView);
    mTxLivePlayer.enableHardwareDecode(false);
    if (mTxLiveConfig == null) {
      mTxLiveConfig = new TXLivePlayConfig();
    }
    mTxLiveConfig.setAutoAdjustCacheTime(true);
    mTxLiveConfig.setMinAutoAdjustCacheTime(1);
    mTxLiveConfig.setMaxAutoAdjustCacheTime(5);
    mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    mTxLivePlayer.setConfig(mTxLiveConfig);
    mTxLivePlayer.setPlayListener(this);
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



  /**
   * destroyVideoView nulls both, so after destroy every player call guarded by this becomes a
   * no-op.
   */
  public boolean isPlayerNoNull() {
    return mTxLivePlayer != null && mTXCloudVideoView != null;
  }



  //设置直播老师头像
  public void setLiveTeacherAvator(String url) {
    mLiveControlView.setLiveTeacherAvator(url);
  }

  //设置直播上课时间
  public void setLiveTime(long startTime, long endTime) {
    // current is in epoch seconds, so startTime and endTime must be epoch seconds too.
    long current = Calendar.getInstance().getTimeInMillis() / 1000;
    //直播开始的时长
    mResultTime = current - startTime;
    // Example: start 1000, end 4600, now 1600 gives 600 shown at once, then 601, 602… each second.
    // Outside the window nothing is shown and no ticker starts.
    if (startTime < current && current < endTime) {
      mLiveControlView.setLiveTime(mResultTime);
      // Disposing any earlier ticker first keeps repeated calls from running two clocks that both
      // increment mResultTime.
      dispose();
      mDisposable = Observable.interval(1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            // Post-increment shows the current value and then advances it by one second for the
            // next tick.
            mLiveControlView.setLiveTime(mResultTime++);

          });
    }
  }


  @Override
  public void setData(Object data) {

  }

  /**
   * Null or empty urls are normalized to "" so isSamePlayUrl and isUrlValid can call methods on
   * url without a null check.
   */
  public void setupLiveVideoUrl(String url, String lessonName, int lessonStatus) {
    isLiveClass = true;
    this.url = url;
    if (TextUtils.isEmpty(url)) {
      this.url = "";
    }
    mLiveControlView.setLiveDefaultUI(lessonName, lessonStatus);
    // The first call only stores the url, and isFirstPlay is cleared afterwards so every later
    // call restarts playback with the new address.
    if (!isFirstPlay) {
      onStartPlay();
    }
    isFirstPlay = false;
    setOnlineDatas();
  }

  /**
   * 直播老师头像以及上课时间
   */
  private void setOnlineDatas() {
    // Asks the host activity to push teacher avatar and live time back into this fragment; any
    // other host activity gets neither.
    if (getActivity() instanceof BroadcastRoomActivity) {
      ((BroadcastRoomActivity) getActivity()).setLiveTeacherAvator();
      ((BroadcastRoomActivity) getActivity()).setLiveTime();
    } else if (getActivity() instanceof UnicornOnlinePlayActivity) {
      ((UnicornOnlinePlayActivity) getActivity()).setLiveTime();
    }
  }

  @Override
  public void setSensorStartPlayProgress(int progress) {

  }

  public void setLookOrRecordList(List<PlaybackBean> playbackBeanList, String lessonName, String lessonId,
      int lessonStatus) {
    mPlaybackBeanList = playbackBeanList;
    mLessonId = lessonId;
    mLiveControlView
        .setLookOrRecordDefaultUI(mPlaybackBeanList, lessonName, lessonStatus);
    // Playback of a list goes through the control view, which calls back into this fragment's
    // contract methods rather than starting the player here.
    mLiveControlView.playVideo();
  }

  @Override
  public boolean judgeIsOnlyOne() {
    return false;
  }

  public boolean isPlaying() {
    return mLiveControlView.isPlaying();
  }

  public void setNoPlayDefaultUI(int courseType) {
    mLiveControlView.setNoPlayDefaultUI(courseType);
  }

  @Override
  public void startLiveTime() {
  }

  public boolean isFullScreen() {
    // The null check lets callers ask after the views are unbound; it then reports not full
    // screen.
    if (mLiveControlView != null) {
      return mLiveControlView.isFullScreen();
    } else {
      return false;
    }
  }

  public void setFullScreen(boolean isFullScreen) {
    mLiveControlView.setFullScreen(isFullScreen);
  }


  @Override
  public void onFullScreen() {
    // Full screen gives both the player view and the control view the whole parent and forces
    // landscape with system bars hidden.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    mLiveControlView.setLayoutParams(params);
    mTXCloudVideoView.setLayoutParams(params);
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置为全屏
    StatusBarUtil.showFullScreen(getActivity(), true);//全屏设置（隐藏状态栏和导航栏）
  }

  @Override
  public void onSmallScreen() {
    // The small-screen height of 208 dp is converted to pixels because layout params take pixels;
    // orientation returns to portrait.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (int) DeviceUtils.dpToPixel(getActivity(), 208));//需要进行dp----px转化
    mTXCloudVideoView.setLayoutParams(params);
    mLiveControlView.setLayoutParams(params);
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置为竖屏
    SystemUtils.showFullScreen(getActivity(), false);// 退出全屏，显示状态栏
  }

  /*
   * 暂停播放
   */
  @Override
  public void onPausePlay() {
    // The UI is set to paused even when the player is gone, so the control view state and the
    // player can differ after destroy.
    if (isPlayerNoNull()) {
      mTxLivePlayer.pause();
    }
    mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_PAUSE);
  }

  @Override
  public void onStartPlay() {
    // Clearing isFirstClick here is what enables savePlayRecord. Stopping first, then auto-play,
    // makes switching urls restart from the new address.
    isFirstClick = false;
    mLiveControlView.doPlay();
    mTxLivePlayer.stopPlay(true);
    mTxLivePlayer.setAutoPlay(true);
    VideoHelperKt.startLivePlay(mTxLivePlayer, url, isLiveClass);
  }

  /*
   * 恢复播放
   */
  @Override
  public void onResumePlay() {
    if (isPlayerNoNull()) {
      mTxLivePlayer.resume();
    }
    mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_PLAYING);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only resumes when the control view is in the paused state, which onPause sets, so a stopped
    // or completed video is not restarted on return.
    if (mLiveControlView.isPausing()) {
      onResumePlay();
    }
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
    // Last value taken from a progress event; it is zero until the first such event.
    return mProgress;
  }

  @Override
  public void setPlayProgress(int progress) {
    if (isPlayerNoNull()) {
      mTxLivePlayer.seek(progress);
    }
  }

  @Override
  public void setLookOrRecordUrl(String url, Long startTime) {
    // Marks the source as non-live; startTime is not used here.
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
    // Safe against null only because the setters normalize url to "" and it starts as "".
    return this.url.equals(url);
  }

  @Override
  public void login() {
    LoginActivity.openWXEntryActivity(getActivity());
  }

  @Override
  public boolean isLastVideo() {
    // Without a list there is nothing to advance to, so it counts as the last part.
    if (mPlaybackBeanList == null) {
      return true;
    }
    // Example: three parts and the current url matching the third gives index 2 == 3 - 1, so true.
    return getIndex() == mPlaybackBeanList.size() - 1;
  }

  @Override
  public void nextVideo() {
    // Expects isLastVideo to be false; on the last part getIndex() + 1 runs past the list.
    PlaybackBean bean = mPlaybackBeanList.get(getIndex() + 1);
    setLookOrRecordUrl(bean.playUrl, 0L);
  }

  @Override
  public int getIndex() {
    if (mPlaybackBeanList == null) {
      return 0;
    }
    // Linear search by play url; no match returns 0, which cannot be told apart from really
    // playing the first part.
    for (int i = 0; i < mPlaybackBeanList.size(); i++) {
      if (url != null && url.equals(mPlaybackBeanList.get(i).playUrl)) {
        return i;
      }
    }
    return 0;
  }

  @Override
  public boolean isLiveClass() {
    return isLiveClass;
  }

  @Override
  public void uploadSensorStartTime(int startTime) {
  }

  @Override
  public void uploadSensorFinishTime(int duration, int trackTime) {
  }

  @Override
  public int getSensorStartProgress() {
    return 0;
  }

  @Override
  public long getSaveProgress() {
    // partPlayDuration is the saved position inside the saved part, not across the whole lesson.
    PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
    if (info != null) {
      return info.partPlayDuration;
    }
    return 0;
  }

  @Override
  public int getSaveProgressIndex() {
    PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
    return info == null ? 0 : info.part;
  }

  @Override
  public String getSaveProgressText() {
    PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
    // Example: 125 gives 125/60 = 2 and 125%60 = 5, shown as "02:05".
    return info != null ? String
        .format(Locale.getDefault(), "%02d:%02d", info.partPlayDuration / 60, info.partPlayDuration % 60) : "";
  }

  @Override
  public boolean isHasSaveProgress() {
    if (mLessonId == null) {
      return false;
    } else {
      // True only when the lesson is recorded as played and its saved in-part position is not
      // zero.
      return PlaybackRememberInfoCache.isPlayed(mLessonId) && PlaybackRememberInfoCache
          .loadInfoFromDisk(mLessonId).partPlayDuration != 0;
    }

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
  public void setStartPlayProgress(int progress) {
  }

  @Override
  public void onPlayEvent(int event, Bundle param) {
    // Maps player events to control-view states: disconnect to error, loading, begin to playing,
    // and end to complete; progress events feed the seek bar.
    switch (event) {
      case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
        mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_ERROR);
        break;
      case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
        mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_LOADING);
        break;
      case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
        mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_PLAYING);
        // Starting playback refreshes teacher avatar and live time from the host activity.
        setOnlineDatas();
        break;
      case TXLiveConstants.PLAY_EVT_PLAY_END:
        // At end the live ticker stops and the player is stopped before the complete state is
        // shown.
        dispose();
        onStopPlay();
        mLiveControlView.setCurrentState(NiuLiveControlView.CURRENT_STATE_COMPLETE);
        break;
      case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
        // Both values are stored so getCurPlayingProgress and savePlayRecord can use the latest
        // position.
        mProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
        mDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
        Timber.d("当前进度" + mProgress + "===========总进度" + mDuration);
        if (mLiveControlView != null) {
          mLiveControlView.setSeekBarDatas(mDuration, mProgress);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onNetStatus(Bundle bundle) {

  }

  /**
   * 保存记录
   */
  public void savePlayRecord() {
    // Skips saving until playback has been started at least once and a part list exists.
    if (isFirstClick || mPlaybackBeanList == null) {
      return;
    }
    PlaybackInfoBean infoBean = new PlaybackInfoBean();
    // Example: parts of 300, 200 and 400 with the second playing at 50 give part 1, total 900 and
    // cur 350.
    infoBean.part = getIndex();
    infoBean.partPlayDuration = mProgress;
    infoBean.totalDuration = totalDuration(mPlaybackBeanList);
    infoBean.curDuration = curDuration();
    infoBean.calcProportion();
    PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, infoBean);
  }

  /**
   * Sum of every part's fileDuration; an empty list gives 0.
   */
  private int totalDuration(List<PlaybackBean> playbackBeans) {
    int totalDuration = 0;
    for (PlaybackBean playbackBean : playbackBeans) {
      totalDuration += playbackBean.fileDuration;
    }
    return totalDuration;
  }

  /**
   * Starts from the position in the current part and adds the durations of all earlier parts,
   * stopping at the current index. Example: index 1, progress 50, first part 300 gives 350.
   */
  private int curDuration() {
    int curDuration = mProgress;
    for (int i = 0; i < mPlaybackBeanList.size(); i++) {
      if (getIndex() <= i) {
        return curDuration;
      }
      curDuration += mPlaybackBeanList.get(i).fileDuration;
    }
    return curDuration;
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  /**
   * The listener is removed before stopping so no play events reach the fragment while it tears
   * down. Both fields are then nulled so isPlayerNoNull reports false.
   */
  public void destroyVideoView(){
    if (mTxLivePlayer != null) {
      mTxLivePlayer.setPlayListener(null);
      mTxLivePlayer.stopPlay(true);
      mTxLivePlayer = null;
    }
    if (mTXCloudVideoView != null) {
      mTXCloudVideoView.onDestroy();// 清理数据
      mTXCloudVideoView = null;
    }

  }


  @Override
  public void onPause() {
    super.onPause();
    // Pausing happens before saving, so the record holds the position at the moment the fragment
    // leaves the foreground.
    this.onPausePlay();
    this.savePlayRecord();
  }


  @Override
  public void onDestroy() {
    // The player and video view are released first, then the live ticker, before the base class
    // finishes destruction.
    destroyVideoView();
    dispose();
    super.onDestroy();
  }

  @Override
  public void showSystemStatus(boolean isShow) {

  }

  @Override
  public void showSystemStatusColor(boolean isWriteColor) {

  }

  @Override
  public void killMyself() {
  }

  private void dispose() {
    // Skips a ticker that was never created or is already disposed, so this can be called any
    // number of times.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }

  public void setLiveWatchCount(long count) {
    mLiveControlView.setLiveWatchCount(count);
  }

  @Override
  public void onFirstPlay(int index) {
  }
}
