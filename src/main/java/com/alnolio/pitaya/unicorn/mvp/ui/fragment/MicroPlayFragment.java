/*
 * Hosts the micro-lesson video player: it registers itself with MediaControlView as the listener
 * for play, progress, screen, speed and lock events, and plays the URL and ids given by
 * setPlayData. Before playing, it checks login, connectivity and Wi-Fi, and asks for mobile-data
 * consent through a reusable dialog that the network observer can also raise. A TimerTaskManager
 * refreshes the seek bar while a video plays. Progress is kept two ways: a resume position per
 * lesson in PlaybackRememberInfoCache, and watched segments in StudyProgressCache, written on
 * pause, on completion, at seek start and on the storage event.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.MediaBottomShowView;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;
import com.alnolio.pitaya.unicorn.view.MediaControlView;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.work.srjy.wxapi.LoginActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class MicroPlayFragment extends MySupportFragment implements RecordVideoPlayContract.View, MediaBottomShowView.MediaBottomShowImpl,
        MediaController.MediaControlImpl, MediaCenterShowView.MediaCenterViewImpl, MediaControlView.MediaControlViewImpl {
    /**
     * Argument key that initData reads back; it is set only through newInstance.
     */
    public static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";
    @BindView(R.id.media_control_view)
    MediaControlView mMediaControlView;
    @BindView(R.id.fl_root_view)
    ViewGroup mRootView;
    /**
     * Holds the last segment written by saveCacheData; a new one is built on each save.
     */
    private StudyProgressCache mStudyProgressCache;
    private String mCourseId;
    private String mLessonId;
    private String mPlayUrl;
    /**
     * Becomes true once the user confirms playback on mobile data in the tip dialog, and is never
     * reset here, so later plays and network changes skip the dialog.
     */
    private boolean isCanPlayByNetwork;
    private TimerTaskManager mTimerTaskManager;
    /**
     * Built lazily by showNetworkTipDialog and then reused; onResume also checks it, so playback
     * does not resume while the dialog is shown.
     */
    private QMUIDialog mDialog;
    private String mResourceId;
    private long mStartTime;
    private boolean mIsUnicorn;
    /**
     * Cleared in onPause and set in onResume; saveData passes it to saveCacheData, so storage
     * events that arrive while the fragment is paused write nothing.
     */
    private boolean mIsFragmentVisible = true;

    /**
     * initData reads the flag with getArguments, so a fragment created any other way has no
     * arguments and initData throws.
     */
    public static MicroPlayFragment newInstance(boolean isUnicorn) {
        MicroPlayFragment microPlayFragment = new MicroPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_UNICORN, isUnicorn);
        microPlayFragment.setArguments(bundle);
        return microPlayFragment;
    }

    /**
     * Handler for the storage tag: the boolean payload is ignored, and the current progress is
     * saved only while the fragment is visible. onProgressTurn posts to this same tag when a seek
     * drag starts.
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isStrogeData) {
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_micro_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsUnicorn = getArguments().getBoolean(KEY_IS_UNICORN);
        initMediaControlView();
        mTimerTaskManager = new TimerTaskManager();
        // The timer task only asks the control view to refresh its progress; it runs between
        // scheduleSeekBarUpdate and stopSeekBarUpdate.
        mTimerTaskManager.setUpdateProgressTask(this::updatePlayProgress);
        // Paired with unRegisterObserver in onDestroy; onMobileChanged is the annotated callback.
        NetworkManager.getInstance().registerObserver(this);
    }

    /**
     * Registers this fragment for every listener role the control view exposes, then hides the
     * thumbnail layout and shows the bottom bar.
     */
    private void initMediaControlView() {
        mMediaControlView.initVideoConfig();
        mMediaControlView.initHeadVideoConfig();
        mMediaControlView.setMediaControlViewImpl(this);
        mMediaControlView.setMediaControl(this);
        mMediaControlView.setMediaBottomShowImpl(this);
        mMediaControlView.setMediaCenterShowImpl(this);
        mMediaControlView.setContractView(this);
        mMediaControlView.setIsUnicorn(mIsUnicorn);
        mMediaControlView.setThumbLayoutGone();
        mMediaControlView.setMediaBottomShow(true);
    }

    private void updatePlayProgress() {
        mMediaControlView.updatePlayProgress();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDownloadVideoClick() {
    }

    /**
     * Play/pause toggle. From the waiting state it checks in order: logged in (else the login
     * screen), connected (else a toast), then Wi-Fi or earlier mobile-data consent (else the tip
     * dialog). Otherwise it pauses a playing video, resumes a paused one, or starts playback in
     * any other state.
     */
    @Override
    public void onPlayTurn() {
        if (mMediaControlView.isVideoWaiting()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (!NetworkUtils.netIsConnected(getActivity())) {
                    showMessage(getString(R.string.public_network_error));
                } else {
                    if (DeviceUtils.isWifiOpen(getActivity())) {
                        playVideo();
                    } else {
                        if (isCanPlayByNetwork) {
                            playVideo();
                        } else {
                            showNetworkTipDialog();
                        }
                    }
                }
            } else {
                needLogin();
            }
        } else if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        } else if (mMediaControlView.isVideoPause()) {
            resumePlay();
        } else {
            playVideo();
        }
    }

    @Override
    public void uploadSensorStartTime(int startProgress) {

    }

    @Override
    public void uploadSensorFinishTime(int startProgress, int totalProgress) {
    }

    @Override
    public void onLock(boolean isLock) {
        mMediaControlView.onLockClick(isLock);
    }

    /**
     * Restarts the seek-bar timer that pausePlay stopped.
     */
    private void resumePlay() {
        mStartTime = System.currentTimeMillis();
        mMediaControlView.resumePlay();
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * Saves with the total length as the current position and isComplete set to true, so the
     * segment runs to the end and an upload is posted; the play URL is then broadcast as the
     * finished item.
     */
    @Override
    public void onPlayComplete() {
        mTimerTaskManager.stopSeekBarUpdate();
        saveCacheData(mMediaControlView.getTotalProgress(), true, true);
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    /**
     * Chooses by the requested orientation: landscape switches back to portrait and shows the
     * full-screen UI layout; otherwise it does the reverse.
     */
    @Override
    public void onScreenTurn() {
        if (isFullSceen()) {
            mMediaControlView.setFullScreenUILayoutVisible(true);
            toggleSmallScreen();
        } else {
            mMediaControlView.setFullScreenUILayoutVisible(false);
            toggleFullScreen();
        }
    }

    /**
     * Requests landscape, tells the host activity, hides the system bars and lets the player root
     * fill its parent.
     */
    public void toggleFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getCurActivity().onFullScreen();
        StatusBarUtil.showFullScreen(getActivity(), true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(layoutParams);
    }


    /**
     * Reverses toggleFullScreen and gives the player root a fixed height of 208 dp.
     */
    public void toggleSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getCurActivity().onSmallScreen();
        StatusBarUtil.showFullScreen(getActivity(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(208));
        mRootView.setLayoutParams(layoutParams);
    }


    /**
     * When a drag starts, it stops the control layout's auto-hide subscription and saves the
     * segment up to the pre-seek position through the storage event. When the drag stops, it
     * reschedules the control layout. Any other state forwards the drag position.
     */
    @Override
    public void onProgressTurn(MediaController.ProgressState state, int progress) {
        if (state.equals(MediaController.ProgressState.START)) {
            mMediaControlView.unSubscribeControlLayout();
            EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        } else if (state.equals(MediaController.ProgressState.STOP)) {
            mMediaControlView.scheduleControlLayout();
        } else {
            mMediaControlView.onProgressBarkDraging(progress);
        }
    }

    @Override
    public void needLogin() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void fullbackClick() {
        getCurActivity().onBackClick();
    }

    @Override
    public void onShareClick(View view) {
    }

    @Override
    public void onVideoStartPlay() {
    }

    /**
     * Shows a toast and does nothing when setPlayData has left no URL; otherwise it starts the
     * player, the seek-bar timer and the foreground upload service.
     */
    public void playVideo() {
        if (TextUtils.isEmpty(mPlayUrl)) {
            showMessage("播放地址为空");
        } else {
            mStartTime = System.currentTimeMillis();
            mMediaControlView.playVideo(mPlayUrl, null);
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();
        }
    }


    /**
     * Only stores the lesson values; it must run before playVideo and does not start playback
     * itself.
     */
    public void setPlayData(MicroLessonBean data){
        mPlayUrl = data.url;
        mLessonId = data.lessonId;
        mCourseId = data.courseId;
        mResourceId = data.resourceId;
    }

    /**
     * Network observer callback. On CMWAP without earlier consent, it shows the dialog and pauses
     * a playing video; on WIFI it closes the dialog; other types are ignored.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType netType) {
        switch (netType) {
            case CMWAP:
                if (!isCanPlayByNetwork) {
                    showNetworkTipDialog();
                    if (mMediaControlView.isVideoPlaying()) {
                        mMediaControlView.pausePlay();
                    }
                }
                break;
            case WIFI:
                dismissNetworkTipDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The confirm action records consent before calling onPlayTurn, so that call passes the
     * mobile-data check instead of reopening the dialog.
     */
    public void showNetworkTipDialog() {
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        isCanPlayByNetwork = true;
                        onPlayTurn();
                        dialog.dismiss();
                    })
                    .create(com.alnolio.pitaya.R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Stores the lesson's resume position as a single part, part 0. It skips a zero position and a
     * position equal to the one already on disk; for example, stored 120 and current 120 writes
     * nothing.
     */
    public void savePlayRecord(){
        if( mMediaControlView.getCurProgress() == 0 )return;
        if( getSaveProgress() == mMediaControlView.getCurProgress() ) return;
        PlaybackInfoBean bean = new PlaybackInfoBean();
        // 不需要分段
        bean.part = 0;
        bean.partPlayDuration = mMediaControlView.getCurProgress();
        bean.totalDuration = mMediaControlView.getTotalProgress();
        bean.curDuration = mMediaControlView.getCurProgress();
        bean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, bean);
    }

    /**
     * Returns the resume position stored for the lesson, or 0 when nothing was saved.
     */
    @Override
    public long getSaveProgress() {
        PlaybackInfoBean infoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if( infoBean != null ){
            return infoBean.partPlayDuration;
        }
        return 0;
    }

    @Override
    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * True only when there is a lesson id whose cache entry is marked played and holds a nonzero
     * position.
     */
    @Override
    public boolean isHasSaveProgress() {
        if(mLessonId == null){
            return false;
        }
        if( PlaybackRememberInfoCache.isPlayed(mLessonId) ){
            PlaybackInfoBean infoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            return infoBean.partPlayDuration != 0;
        }
        return false;
    }

    /**
     * The extra tells ProgressUploadService that the request came from the video player; the
     * service is started in the foreground variant.
     */
    public void startProgressUploadService() {
        Intent intent=new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT",true);
        ContextCompat.startForegroundService(getActivity(),intent);
    }


    /**
     * Based on the requested orientation, not on the actual screen size.
     */
    @Override
    public boolean isFullSceen() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * Casts the host, so the fragment must sit inside MicroCoursePlayActivity or the cast throws.
     */
    public MicroCoursePlayActivity getCurActivity() {
        return (MicroCoursePlayActivity) getActivity();
    }
    /**
     * Writes the segment watched since the control view's start progress. Nothing is saved when
     * there is no view, when the gap is 3 or less, when the position is zero, or when the fragment
     * is not visible. Example: start 10 and current 40 saves start 10 with duration 30, then moves
     * start to 40 so the next save counts from there; start 10 and current 12 saves nothing.
     */
    public void saveCacheData(int curProgress, boolean isFragmentVisible, boolean isComplete) {
        if (mMediaControlView == null) {
            return;
        }
        if (curProgress - mMediaControlView.getStartProgress() <= 3) {
            Timber.d("少于3秒");
            return;
        }
        if (curProgress == 0) return;
        if (isFragmentVisible) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mMediaControlView.getStartProgress());
            mStudyProgressCache.setDuration(curProgress - mMediaControlView.getStartProgress());
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setCourseId(mCourseId);
            mStudyProgressCache.setResourceId(mResourceId);
            mStudyProgressCache.setTotalProgress(mMediaControlView.getTotalProgress());
            mStudyProgressCache.save();
            if (isComplete) {
                // The upload tag is posted only when the call marks completion.
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            }
            mMediaControlView.setStartProgress(curProgress);
        }
    }

    @Override
    public long getTotalProgress() {
        return 0;
    }

    @Override
    public void onSpeedTurn() {
        mMediaControlView.showSpeedView();
    }

    @Override
    public void onSpeedChange(VideoSpeedBean videoSpeedBean) {
        mMediaControlView.updateVideoSpeed(videoSpeedBean);
    }

    /**
     * Resumes only a paused video, and only when the network dialog is not on screen, so playback
     * waits for the user's choice there.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
        if((mDialog == null || !mDialog.isShowing()) && mMediaControlView.isVideoPause()){
            resumePlay();
        }

    }

    /**
     * Marks the fragment hidden, then writes the resume record and a study segment before pausing;
     * visible is passed as true so that this write happens.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsFragmentVisible = false;
        savePlayRecord();
        saveCacheData(mMediaControlView.getCurProgress(), true, false);
        if(mMediaControlView.isVideoPlaying()){
            pausePlay();
        }
    }

    /**
     * Also stops the timer, so the seek bar does not keep updating while paused.
     */
    private void pausePlay() {
        mMediaControlView.pausePlay();
        mTimerTaskManager.stopSeekBarUpdate();
    }

    /**
     * Removes the timer task and the network observer set up in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimerTaskManager.onRemoveUpdateProgressTask();
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
    }
}
