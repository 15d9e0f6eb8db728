/*
 * Hosts a MediaControlView for a recorded lesson video and acts as its callback for play, pause,
 * seek, speed, screen, share and download actions, handing screen, share, back and download work
 * to the host RecordPlayActivity. setData supplies the course, then setPlayData is called for each
 * lesson to set the play URL, lesson ids and download URL before playVideo can start anything.
 * Watch time is timed through mStartTime: playVideo and resumePlay start the clock, while
 * pausePlay and onPlayComplete save the span as a DurationCache and reset it to zero. Progress is
 * kept both as a per-lesson resume point in PlaybackRememberInfoCache and as StudyProgressCache
 * segments that are announced to an upload service over EventBus. A network observer pauses play
 * and asks for confirmation when the reported type is CMWAP.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordVideoPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordVideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordVideoPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.MediaBottomShowView;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;
import com.alnolio.pitaya.unicorn.view.MediaControlView;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.work.srjy.wxapi.LoginActivity;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class RecordVideoPlayFragment extends MySupportFragment<RecordVideoPlayPresenter> implements RecordVideoPlayContract.View,
        MediaBottomShowView.MediaBottomShowImpl, MediaController.MediaControlImpl, MediaCenterShowView.MediaCenterViewImpl,
        MediaControlView.MediaControlViewImpl {

    /**
     * Argument key that newInstance writes and initData reads into mIsUnicorn, which lets
     * onDownloadVideoClick skip the purchase check.
     */
    public static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";
    /**
     * ACache key under which uploadDurationData stores the running total of recorded seconds, as a
     * decimal string.
     */
    public static final String STUDY_CLOCK_KEY = "STUDY_CLOCK_KEY";

    @BindView(R.id.media_control_view)
    MediaControlView mMediaControlView;
    private String mDownloadUrl;
    private PlaybackBean mPlaybackBean;
    private LessonHourBean mLessonHourBean;
    private String mCurrentLessionId;//当前课节id 用来区别切换
    private String mLessonId;//当前播放的课时id
    /**
     * Lesson that was current before the latest setPlayData; playVideo books the previous span
     * against it, since mCurrentLessionId already names the new lesson by then.
     */
    private String mLastLessionId;//之前的课节id
    private String mPlayUrl;
    private String mAdUrl = "";
    private boolean mIsDownloaded;
    private int mDownloadDuration;
    private boolean mIsNeedBuy;
    private CourseIntroResponse response;
    private AlertView mAlertView;
    private boolean mIsUnicorn;
    /**
     * True between onResume and onPause; saveData and setPlayData pass it as isActivityResume, so
     * segments are only saved while the fragment is visible.
     */
    private boolean mIsFragmentVisible = true;
    //缓存播放进度
    private StudyProgressCache mStudyProgressCache;
    private TimerTaskManager mTimerTaskManager;
    private String playStatus;

    /**
     * Wall-clock milliseconds at which the current watch span began; 0 means no span is being
     * timed.
     */
    private long mStartTime;

    /**
     * Seconds summed over every span recorded by this fragment instance, mirrored into ACache.
     */
    private long mTotolPlayTime;

    /**
     * Cleared by uploadDurationData(boolean), after which the three-argument overload records
     * nothing more for this instance.
     */
    private boolean isCanUploadData = true;

    /**
     * Set once the user confirms mobile-data playback in the network dialog, and never reset, so
     * later network prompts are skipped.
     */
    private boolean isCanPlayByNetwork;

    private QMUIDialog mDialog;

    /**
     * The flag travels in the fragment arguments so it is still readable after the system
     * recreates the fragment.
     */
    public static RecordVideoPlayFragment newInstance(boolean isUnicorn) {
        RecordVideoPlayFragment fragment = new RecordVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_UNICORN, isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /////////////////////////////////////////////////////////////////////////////
    // 监听事件处理区
    /////////////////////////////////////////////////////////////////////////////
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isFinish) {
        // Subscribed to the tag that onProgressTurn posts when a seek starts, so the progress up
        // to the drag point is saved as a segment before the position jumps.
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordVideoPlayComponent
                .builder()
                .appComponent(appComponent)
                .recordVideoPlayModule(new RecordVideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        mIsUnicorn = getArguments().getBoolean(KEY_IS_UNICORN);
        initMediaControlView();
        initAlerView();
        mTimerTaskManager = new TimerTaskManager();
        // The task refreshes the seek bar; play and resume schedule it, and pause and completion
        // stop it.
        mTimerTaskManager.setUpdateProgressTask(() -> updatePlayProgress());
        // Registers for the @Network callback onMobileChanged; onDestroy unregisters it.
        NetworkManager.getInstance().registerObserver(this);
    }

    private void initAlerView() {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(getString(R.string.tips_is_use_mobile_net))
                .setContext(getActivity())
                .setOthers(new String[]{getString(R.string.label_cancel),
                        getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Index 1 is the confirm button; index 0 (cancel) closes the alert without
                    // downloading.
                    if (position == 1) {
                        if (mLessonHourBean != null) {
                            getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, mLessonHourBean.lessonName);
                        } else {
                            getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, "");
                        }
                    }
                })
                .build();
    }

    private void initMediaControlView() {
        mMediaControlView.initVideoConfig();
        mMediaControlView.initHeadVideoConfig();
        mMediaControlView.setMediaControlViewImpl(this);
        mMediaControlView.setMediaControl(this);
        mMediaControlView.setMediaBottomShowImpl(this);
        mMediaControlView.setMediaCenterShowImpl(this);
        mMediaControlView.setContractView(this);

        mMediaControlView.setIsUnicorn(mIsUnicorn);

        mMediaControlView.setMediaBottomShow(true);
        mMediaControlView.setLogoImageVisible();
    }

    @Override
    public void setData(@Nullable Object data) {
        response = (CourseIntroResponse) data;
        mMediaControlView.setPlayNumber(response.course.watchCount);
        mMediaControlView.setCourseName(response.course.courseName);

        // vip is a boxed Boolean, so both null checks come before unboxing.
        if (response.userInfo != null && response.userInfo.vip != null && response.userInfo.vip) {
            mMediaControlView.setShareTitle("邀好友得15天会员");
            mMediaControlView.setShareImageResource(R.mipmap.study_ic_course_share);
        } else {
            mMediaControlView.setShareTitle("开通会员畅学365天");
            mMediaControlView.setShareImageResource(R.mipmap.sr_vipopen);
        }
    }

    public boolean isVideoCanScroll() {
        // Scrolling the host layout is allowed only while the video is paused, complete or
        // waiting, so it is locked during playback.
        return mMediaControlView.getPlayState() == MediaControlView.PlayState.PAUSE
                || mMediaControlView.getPlayState() == MediaControlView.PlayState.COMPLETE
                || mMediaControlView.getPlayState() == MediaControlView.PlayState.WAIT;
    }

    /**
     * 更新视频进度
     */
    private void updatePlayProgress() {
        mMediaControlView.updatePlayProgress();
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
    public void onShareClick(View v) {
        getCurActivity().shareCourse(v, 0, 0);
    }

    @Override
    public void onDownloadVideoClick() {
        // Clicks before setData has delivered the course are ignored.
        if (response == null) {
            return;
        }
        if (CurUserInfoCache.isAlreadyLogin()) {
            // Download needs haveIt equal to 1 unless mIsUnicorn is set; otherwise a buy prompt is
            // shown.
            if (response.course.haveIt != 1 && !mIsUnicorn) {
                showMessage(getString(R.string.label_please_buy_2));
            } else {
                // On Wi-Fi the download starts at once; on other networks the alert asks first and
                // its confirm button starts it.
                if (DeviceUtils.isWifiOpen(getActivity())) {
                    getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration,
                            mLessonHourBean != null ? mLessonHourBean.lessonName : "");
                } else {
                    mAlertView.show();
                }
            }
        } else {
            needLogin();
        }
    }


    @Override
    public void onVideoStartPlay() {

    }

    @Override
    public void onPlayTurn() {
        // A waiting video must pass login, connectivity and network-type checks before playing;
        // playing toggles to pause, paused resumes, and any other state plays directly.
        if (mMediaControlView.isVideoWaiting()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                //判断网络是否可用
                if (!NetworkUtils.netIsConnected(getActivity())) {
                    showMessage(getString(R.string.public_network_error));
                } else if (DeviceUtils.isWifiOpen(getActivity())) {
                    //WiFi已打开
                    playVideo();
                } else {
                    // Off Wi-Fi, playback goes ahead only after an earlier confirmation or when
                    // the file behind loadDownloadUrl is fully downloaded; otherwise the user is
                    // asked.
                    if (isCanPlayByNetwork || VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView.loadDownloadUrl(mPlayUrl))) {
                        playVideo();
                    } else {
                        showNetworkTipDialog();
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
        // Runs after every branch so the host's scroll lock follows the new play state.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    @Override
    public void onLock(boolean isLock) {
        mMediaControlView.onLockClick(isLock);
    }

    private void resumePlay() {
        // Restarts the watch clock that pausePlay reset to zero.
        mStartTime = System.currentTimeMillis();
        mMediaControlView.resumePlay();
        //如果音频服务存在 则停止音频的播放
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
        // Resumes the seek bar refresh that pausePlay stopped.
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void onPlayComplete() {
        mTimerTaskManager.stopSeekBarUpdate();
        // The span played ends here: it is recorded if not yet, and nothing is timed until
        // playVideo starts the clock again, so the next lesson does not record it twice.
        if (mStartTime != 0) {
            uploadDurationData(mStartTime, mCurrentLessionId, false);
        }
        mStartTime = 0;
        //储存当前播放进度
        saveCacheData(mMediaControlView.getTotalProgress(), true, true);
        // Stores the finished position as the lesson's resume point.
        savePlayRecord();
        //播放完成
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    @Override
    public void onScreenTurn() {
        // Landscape orientation counts as full screen, so a turn from landscape goes to small
        // screen and the reverse.
        if (isFullSceen()) {
            mMediaControlView.setFullScreenUILayoutVisible(true);
            getCurActivity().toggleSmallScreen();
            mMediaControlView.setmMediaCenterShowMargin(true);
            mMediaControlView.setFullClickChange(true);
        } else {
            mMediaControlView.setFullScreenUILayoutVisible(false);
            getCurActivity().toggleFullScreen();
            mMediaControlView.setmMediaCenterShowMargin(false);
            mMediaControlView.setFullClickChange(false);
        }
    }

    @Override
    public void onProgressTurn(MediaController.ProgressState state, int progress) {
        if (state.equals(MediaController.ProgressState.START)) {
            // While dragging, the control layout's hide timer is cancelled; STOP schedules it
            // again.
            mMediaControlView.unSubscribeControlLayout();

            // Triggers saveData, which saves the segment up to the drag point before the position
            // changes.
            EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");

            // Reports the span watched before the seek as a finished play.
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        } else if (state.equals(MediaController.ProgressState.STOP)) {
            mMediaControlView.scheduleControlLayout();

            //播放完成时不再上传开始进度
            if (mMediaControlView.getPlayState() != MediaControlView.PlayState.COMPLETE) {
                // Reports the new position as a fresh start, except when the seek has ended the
                // video.
                uploadSensorStartTime(mMediaControlView.getSensorStartProgress());
            }
        } else {
            // Any other state is an ongoing drag and only updates the shown position.
            mMediaControlView.onProgressBarkDraging(progress);
        }
    }

    @Override
    public void onSpeedTurn() {
        mMediaControlView.showSpeedView();
    }

    @Override
    public void onSpeedChange(VideoSpeedBean videoSpeedBean) {
        mMediaControlView.updateVideoSpeed(videoSpeedBean);
    }

    @Override
    public void needLogin() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void fullbackClick() {
        getCurActivity().onBackClick();
    }

    public void playVideo() {
        // Lessons that must be bought first only show a message and never start playback.
        if (mIsNeedBuy) {
            showMessage(getString(R.string.label_course_not_enroll));
        } else if (!TextUtils.isEmpty(mPlayUrl)) {
            //如果当前正在播放 或者是暂停播放 则统计进度
            if (mMediaControlView.isVideoPlaying() || mMediaControlView.isVideoPause()) {
                //记录播放完成的进度
                uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
            }
            //上传时长
            if (mStartTime != 0) {
                // The span being closed belongs to the lesson that was current before setPlayData,
                // so mLastLessionId is used here.
                uploadDurationData(mStartTime, mLastLessionId, false);
            }
            //保存开始播放时间 用来计算当前播放时间
            mStartTime = System.currentTimeMillis();
            mMediaControlView.playVideo(mPlayUrl, mAdUrl);
            // Seek bar refresh and the progress upload service both start with each new playback.
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();
            //如果当前播放音频服务 则停止音频的播放
            if (AudioPlayerService.getInstance() != null) {
                AudioPlayerService.getInstance().stop();
            }
        }
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    /**
     * Records the running span only while the video is playing; afterwards isCanUploadData is
     * false, so later pauses and completions record nothing.
     */
    public void uploadDurationData(boolean isToast) {
        if (mMediaControlView != null && mMediaControlView.isVideoPlaying()) {
            uploadDurationData(mStartTime, mCurrentLessionId, isToast);
            isCanUploadData = false;
        }
    }

    /**
     * Times are cut to whole seconds separately; for example, a start of 1000500 ms and a current
     * time of 1062900 ms give startTime 1000 and endTime 1062, adding 62 seconds to the total.
     */
    public void uploadDurationData(long mStartTime, String lessonId, boolean isToast) {
        if (response != null && response.course != null && response.course.courseCode != null && isCanUploadData) {
            DurationCache durationCache = new DurationCache();
            durationCache.startTime = mStartTime / 1000;
            durationCache.endTime = System.currentTimeMillis() / 1000;
            durationCache.courseCode = response.course.courseCode;
            durationCache.lessonId = lessonId;
            // The saved DurationCache row is what the upload service sends once it receives the
            // event posted below.
            durationCache.save();

            mTotolPlayTime += (durationCache.endTime - durationCache.startTime);
            ACache.getWithDefault(getCurActivity()).put(STUDY_CLOCK_KEY, String.valueOf(mTotolPlayTime));
            // isToast is passed on to the listener of the upload tag.
            EventBus.getDefault().post(isToast, "study/DurationUploadService/upload");
        }
    }

    /**
     * 设置播放数据
     */
    public void setPlayData(String adUrl, PlaybackBean playbackBean, LessonHourBean lessonBean, boolean isNeedBuy, String playStatus) {
        //储存播放进度
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
        //切换视频进行一次上传操作  如果之前有播放进度的话 立即上传
        EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
        //保存切换之前视频播放的进度
        savePlayRecord();
        this.playStatus = playStatus;

        mPlaybackBean = playbackBean;
        mLessonHourBean = lessonBean;
        mPlayUrl = mPlaybackBean.playUrl;
        mAdUrl = adUrl;
        mIsNeedBuy = isNeedBuy;
        mLessonId = mLessonHourBean.lessonId;
        // On the first call both ids become the new lesson; later, with lessons A then B, the
        // result is last A and current B.
        if (TextUtils.isEmpty(mLastLessionId)) {
            mLastLessionId = mLessonHourBean.lessonId;
        } else {
            mLastLessionId = mCurrentLessionId;
        }

        mCurrentLessionId = mLessonHourBean.lessonId;
        // Without a duration no download URL is derived, and the previous lesson's mDownloadUrl
        // and mDownloadDuration remain.
        if (lessonBean.duration != null) {
            dealDownloadUrl(mPlayUrl, lessonBean.duration);
        }
    }

    /**
     * 处理下载链接
     *
     * @param playUrl
     * @param downloadDuration
     */
    public void dealDownloadUrl(String playUrl, int downloadDuration) {
        // playUrl must contain a dot, or lastIndexOf returns -1 and substring throws; the else
        // branch needs at least two dots.
        String type = playUrl.substring(playUrl.lastIndexOf("."));
        if (type.equals(".flv") || type.equals(".mp4")) {
            mDownloadUrl = playUrl;
        } else {
            // For example, ".../v.f20.m3u8" gives type ".m3u8", then ".f20" plus the type,
            // ".f20.m3u8", which is replaced with ".f30.mp4" to give ".../v.f30.mp4".
            String substring = playUrl.substring(0, playUrl.lastIndexOf("."));
            substring = substring.substring(substring.lastIndexOf("."));
            substring += type;
            mDownloadUrl = playUrl.replace(substring, ".f30.mp4");
        }
        mDownloadDuration = downloadDuration;
        // Checked against the URL just derived, not against playUrl.
        mIsDownloaded = judgeIsDownloaded(mDownloadUrl);
    }

    public boolean judgeIsDownloaded(String downUrl) {
        boolean isDown = false;
        if (CurUserInfoCache.isAlreadyLogin()) {
            // Any VideoDownload row with this URL for the logged-in username counts as downloaded;
            // signed-out users always get false.
            if (DataSupport.where("url=? and userId=?", downUrl, CurUserInfoCache.username)
                    .find(VideoDownload.class).size() > 0) {
                isDown = true;
            }
        }
        return isDown;
    }

    @Override
    public long getTotalProgress() {
        // The lesson's fileDuration serves as the total, and is 0 before any setPlayData.
        return mPlaybackBean == null ? 0 : mPlaybackBean.fileDuration;
    }

    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case CMWAP:
                // Unless playback was already confirmed or the file is fully downloaded, the
                // dialog is shown and running playback is paused.
                if (!isCanPlayByNetwork && !VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView.loadDownloadUrl(mPlayUrl))) {
                    showNetworkTipDialog();
                    if (mMediaControlView.isVideoPlaying()) {
                        pausePlay();
                    }
                }
                break;
            case WIFI:
                // Moving to Wi-Fi closes the prompt but does not resume playback.
                dismissNetworkTipDialog();
                break;
            default:
                break;
        }
    }

    public void showNetworkTipDialog() {
        // The dialog is built once and shown again on later prompts.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        // The flag is set before onPlayTurn runs again, so a waiting video now
                        // passes the network check and plays.
                        isCanPlayByNetwork = true;
                        onPlayTurn();
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 保存播放记录到缓存中
     */
    public void savePlayRecord() {
        if (mPlaybackBean == null) {
            return;
        }
        long progress = mMediaControlView.getCurProgress();
        // Nothing is written at position 0 or when the stored resume point already matches the
        // current position.
        if (progress != 0 && getSaveProgress() != mMediaControlView.getCurProgress()) {
            PlaybackInfoBean bean = new PlaybackInfoBean();
            // Recorded video is stored as a single part, so part is 0 and the part position equals
            // the current position.
            bean.part = 0;
            bean.partPlayDuration = mMediaControlView.getCurProgress();
            bean.totalDuration = mMediaControlView.getTotalProgress();
            bean.curDuration = mMediaControlView.getCurProgress();
            bean.calcProportion();
            PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, bean);
        }
    }

    @Override
    public long getSaveProgress() {
        // Reads the resume point for mLessonId; 0 when nothing is stored.
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (playbackInfoBean != null) {
            return playbackInfoBean.partPlayDuration;
        } else {
            return 0;
        }
    }

    @Override
    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void uploadSensorStartTime(int startProgress) {
        // Every field used in the tracking event must be present, or the start event is skipped.
        if (response != null && response.course != null && mLessonId != null && mLessonHourBean != null && mLessonHourBean.lessonName != null && playStatus != null) {
            MobclickAgentUtils.trackStartPlay(getActivity(), response.course.courseCode, mLessonId,
                    mLessonHourBean.lessonName, startProgress,
                    playStatus, getString(R.string.sa_play_type_video));
        }
    }

    @Override
    public void uploadSensorFinishTime(int startProgress, int endProgress) {
        if (response != null && mLessonHourBean != null) {
            // Duration is end minus start, so a span from 30 to 95 is reported as 65.
            MobclickAgentUtils.trackFinishPlay(getActivity(), response.course.courseCode, mLessonId,
                    mLessonHourBean.lessonName, endProgress,
                    playStatus, getString(R.string.sa_play_type_video), endProgress - startProgress);
        }
    }

    @Override
    public boolean isHasSaveProgress() {
        if (mLessonId == null) {
            return false;
        }
        // isPlayed is checked first, so the loaded bean is only read for lessons that have a
        // stored record.
        if (PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            return playbackInfoBean.partPlayDuration != 0; //当前播放时间
        }
        return false;
    }

    public void startProgressUploadService() {
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        // The extra tells ProgressUploadService which kind of screen started it.
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        // On newer Android versions a service started this way has to call startForeground soon
        // after it starts.
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    @Override
    public boolean isFullSceen() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public RecordPlayActivity getCurActivity() {
        // The host must be a RecordPlayActivity, or the cast throws.
        return (RecordPlayActivity) getActivity();
    }

    public void saveCacheData(int currProgress, boolean isActivityResume, boolean isPlayComplete) {
        if (mMediaControlView == null) {
            return;
        }
        if (response == null) {
            return;
        }
        // Segments of 3 units or less are dropped; with a start of 100, a current value of 103 is
        // skipped, while 104 saves duration 4.
        if (currProgress - mMediaControlView.getStartProgress() <= 3) {
            Timber.d("少于3秒");
            return;
        }
        //当前的视频播放出进度和当前的Activity 是可见状态 则保存
        if (currProgress != 0 && isActivityResume) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mMediaControlView.getStartProgress());
            mStudyProgressCache.setDuration(currProgress - mMediaControlView.getStartProgress());
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setCourseId(response.course.courseCode);
            mStudyProgressCache.setTotalProgress(mMediaControlView.getTotalProgress());
            mStudyProgressCache.save();
            EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            // Moving the start to the saved end makes the next segment begin where this one
            // stopped, so no span is counted twice.
            mMediaControlView.setStartProgress(currProgress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
        // While the mobile-network dialog is open, nothing is resumed until the user chooses.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // The head video is resumed first, then the paused main video.
        if (!mMediaControlView.isHeadVideoPlaying()) {
            mMediaControlView.resumeHeadPlay();
        }
        if (mMediaControlView.isVideoPause()) {
            resumePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsFragmentVisible = false;
        // The resume point and progress segment are saved before playback is paused, while the
        // current position is still valid.
        savePlayRecord();
        //缓存视频进度数据
        saveCacheData(mMediaControlView.getCurProgress(), true, false);
        if (mMediaControlView.isHeadVideoPlaying()) {
            mMediaControlView.pauseHeadPlay();
        }
        if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        }
    }

    private void pausePlay() {
        // Records the span since mStartTime against the current lesson.
        uploadDurationData(mStartTime, mCurrentLessionId, false);
        // The span is recorded, so nothing is timed until resumePlay or playVideo starts the clock.
        mStartTime = 0;
        mMediaControlView.pausePlay();
        mTimerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the seek bar task and the network observer added in initData.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        NetworkManager.getInstance().unRegisterObserver(this);
    }
}
