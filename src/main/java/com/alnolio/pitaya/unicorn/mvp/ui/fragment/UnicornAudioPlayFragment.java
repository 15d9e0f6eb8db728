/*
 * Plays one lesson's audio through a Tencent VOD player and shows a rotating round cover over a
 * blurred background, with a seek bar and a play/pause control. setPlayData clears the positions,
 * loads the cover and asks the presenter for lesson info. onQueryLessonInfoSuccess picks the mp3
 * URL and calls playAudio, which asks for consent when WiFi is off and then calls onPlayTurn.
 * onPlayTurn starts the player once through initAndPlay, and after that toggles between pause and
 * resume. Player events keep mCurProgress and mTotalProgress in seconds, the first progress event
 * seeks to the saved position, and a timer task redraws the seek bar. Listened segments are saved
 * locally by saveCacheData as start/duration pairs, with mStartProgress marking where the unsaved
 * segment began.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.blur.Blurry;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornAudioPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class UnicornAudioPlayFragment extends MySupportFragment<UnicornAudioPlayPresenter> implements UnicornAudioPlayContract.View, ITXVodPlayListener {

    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;

    @BindView(R.id.iv_audio_bg)
    ImageView mAudioBg;

    @BindView(R.id.iv_audio_circle_bg)
    ImageView mAudioCircleBg;

    @BindView(R.id.iv_audio_avator)
    QMUIRadiusImageView mAudioAvator;

    @BindView(R.id.seekbar_progress)
    SeekBar mSongSeekBar;

    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;

    @BindView(R.id.tv_current)
    TextView mSongCurrentTime;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * Playback position in whole seconds, updated by each progress event while the player is
     * playing.
     */
    private int mCurProgress;//当前进度

    private String mConverUrl = "";//音频封面

    private Bitmap mBitmap;

    private QMUIDialog mDialog;

    private TimerTaskManager mTimerTaskManager;

    private ValueAnimator mCircleAnimator;

    // 封面动画是否处于暂停（可恢复）状态
    private boolean isVersonKitkatPause;

    @BindView(R.id.video_view)
    TXCloudVideoView mPlayerView;

    private TXVodPlayer mTXVodPlayer;

    private TXVodPlayConfig mTXVodPlayConfig;

    private String mAudioPlayUrl;//音频播放地址

    // 整节课进度任务相关
    private StudyProgressCache mStudyProgressCache;// 学习进度缓存本地化

    /**
     * Start, in seconds, of the segment not yet saved; saveCacheData moves it forward after each
     * save and a seek-bar drag moves it to the new position.
     */
    private int mStartProgress;// 记录开始学习的时间

    private LessonInfoBean mLessonInfoBean;

    private boolean isCanPlayByNetwork;//在无WiFi时，是否允许播放音频

    private String mLessonId = "";// 课程ID

    /**
     * Set when a play starts and cleared by playCacheProgress, so the seek to the saved position
     * happens only on the first progress event.
     */
    private boolean isLoadCacheProgress;// 是否加载缓存进度的标志

    /**
     * True after startPlay succeeds; onPlayTurn uses it to choose between starting the player and
     * toggling pause, and setPlayData clears it for a new lesson.
     */
    private boolean isReadyLoad;

    private String courseName;

    private String teacherName;

    private LessonBean lessonBean;

    /**
     * Total duration in seconds taken from progress events; it stays 0 until the first one, so
     * updatePlayProgress draws nothing before then.
     */
    private int mTotalProgress;

    /**
     * Set by onPause only when playback was running, so onResume restarts only what onPause
     * stopped.
     */
    private boolean isPausedByLifecycle;// 是否因界面不可见而暂停

    public static UnicornAudioPlayFragment newInstance() {
        return new UnicornAudioPlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornAudioPlayComponent
                .builder()
                .appComponent(appComponent)
                .unicornAudioPlayModule(new UnicornAudioPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unicorn_audio_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initListener();
        initMusicData();
        initMusicCoverAnim();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * A progress interval of 200 ms gives about five PLAY_EVT_PLAY_PROGRESS events a second to
     * onPlayEvent, which is where the positions come from.
     */
    private void initViews() {

        mTXVodPlayer = new TXVodPlayer(getActivity());

        mTXVodPlayConfig = new TXVodPlayConfig();
        mPlayerView.showLog(false);// 设置log打印信息是否显示
        mPlayerView.setLogMargin(12, 12, 110, 60);
        mTXVodPlayConfig.setProgressInterval(200);
        mTXVodPlayer.setConfig(mTXVodPlayConfig);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setPlayerView(mPlayerView);// 播放的view
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);// 不使用硬件解码
    }

    /**
     * Seek-bar units are seconds, because updatePlayProgress sets the maximum to the total
     * duration in seconds.
     */
    private void initListener() {
        mSongSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Times are formatted in milliseconds, so seconds are multiplied by 1000, e.g.
                    // 75 becomes 75000.
                    mSongCurrentTime.setText(TimeUtils.formatMusicTime(seekBar.getProgress() * 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // 选中进度时也保存一次
                saveCacheData(mCurProgress,false);

                Timber.d("开始按下时的进度" + mCurProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // result holds the return value of startPlay and is -1 until a start is tried, so
                // a drag only seeks once the player has started successfully.
                if(result == 0) {
                    // 跳转到拖动的位置
                    mTXVodPlayer.seek(seekBar.getProgress());

                    // The new segment starts from the position the user dragged to.
                    mStartProgress = seekBar.getProgress();
                    mCurProgress = seekBar.getProgress();
                }

            }
        });
    }

    @OnClick({R.id.iv_download,R.id.iv_play_back,R.id.iv_play_icon,R.id.fl_audio_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_download:// 加入下载列表

                // lessonBean is only set by setPlayData, so the download action does nothing
                // before a lesson is loaded.
                if(lessonBean != null){

                    mPresenter.addToDownloadList(getActivity(),mAudioPlayUrl,lessonBean.duration,teacherName,lessonBean.lessonName,courseName,mConverUrl);
                }
                break;
            case R.id.iv_play_back:// 返回
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.iv_play_icon:// 播放暂停控制
            case R.id.fl_audio_layout:
                playAudio();
                break;
        }
    }

    private void initMusicData() {
        mTimerTaskManager = new TimerTaskManager();
        // The task runs updatePlayProgress; it is scheduled on play and resume and stopped on
        // pause and completion.
        mTimerTaskManager.setUpdateProgressTask(this::updatePlayProgress);
    }

    /**
     * Loads the cover at full size; when it is ready, the bitmap goes to the round avatar and a
     * blurred copy (radius 30, sampling 10, made off the main thread) goes to the background.
     */
    private void setCoverImage(){
        // 设置专辑图片
        GlideArms.with(getContext())
                .load(StringUtils.null2EmptyStr(mConverUrl))
                .override(Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                            @Nullable Transition<? super Drawable> transition) {
                        mBitmap = ((BitmapDrawable) resource).getBitmap();
                        mAudioAvator.setImageBitmap(mBitmap);
                        Blurry.with(UnicornAudioPlayFragment.this.getContext())
                                .radius(30)
                                .sampling(10)
                                .async()
                                .from(mBitmap).into(mAudioBg);
                    }
                });
    }

    private void initMusicCoverAnim() {
        // Linear, infinitely repeating turn from 0 to 359 degrees every 20000 ms; each frame gives
        // the ring and the avatar the same angle, so both spin together at a constant speed.
        mCircleAnimator = ValueAnimator.ofFloat(0f, 359.0f);
        mCircleAnimator.setDuration(20000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mCircleAnimator.addUpdateListener(animation -> {
            mAudioCircleBg.setRotation((float) animation.getAnimatedValue());
            mAudioAvator.setRotation((float) animation.getAnimatedValue());
        });
    }

    /**
     * On API 19 and later a paused animation resumes from its current angle; otherwise the cover
     * is reset to 0 degrees and the animation starts over.
     */
    private void startCoverAnim() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isVersonKitkatPause) {
            mCircleAnimator.resume();
        } else {
            resetCoverAnim();
            mCircleAnimator.start();
        }
    }

    private void pauseCoverAnim() {
        // Pause keeps the angle on API 19 and later; on older versions the animation is cancelled
        // and the flag is cleared, so the next start begins again at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mCircleAnimator.pause();
            isVersonKitkatPause = true;
        } else {
            isVersonKitkatPause = false;
            mCircleAnimator.cancel();
        }
    }

    private void resetCoverAnim() {
        mCircleAnimator.cancel();
        isVersonKitkatPause = false;
        mAudioCircleBg.setRotation(0);
        mAudioAvator.setRotation(0);
    }

    private void initAndPlay(){
        // Stops any earlier playback before starting the new URL.
        mTXVodPlayer.stopPlay(true); // true代表清除最后一帧画面

        mTXVodPlayer.setAutoPlay(true);

        result = mTXVodPlayer.startPlay(mAudioPlayUrl); // result返回值：0 表示成功

        // On success, isLoadCacheProgress makes the first progress event seek to the saved
        // position and start the cover animation, and isReadyLoad sends later taps to
        // resumeOrPauseAudio.
        if (result == 0) {
            //开始播放
            mIvPlayIcon.setImageResource(R.mipmap.study_ic_pause);
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();

            isLoadCacheProgress = true;

            isReadyLoad = true;

        }else{

            showMessage(getString(R.string.study_play_url_error));
        }
    }

    private int result = -1;

    /**
     * 音频课详情加载成功后取mp3地址并播放
     */
    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean) {
        this.mLessonInfoBean = lessonInfoBean;

        // Only the first content entry is used, and within it the first URL whose suffix equals
        // "mp3" in any letter case.
        if(mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size()>0){
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
             if(contentListBean != null && contentListBean.urlSet != null && contentListBean.urlSet.size()>0){
                 List<LessonInfoBean.ContentListBean.UrlSetBean> urlSetBeanList = contentListBean.urlSet;

                 for(LessonInfoBean.ContentListBean.UrlSetBean urlSetBean:urlSetBeanList){
                     if("mp3".equalsIgnoreCase(urlSetBean.suffix)) {

                         mAudioPlayUrl = urlSetBean.url;
                         break;
                     }
                 }

                 // Runs once the URL list is non-empty, even if no entry had an mp3 suffix, in
                 // which case mAudioPlayUrl keeps its earlier value.
                 playAudio();

             }
        }
    }

    private void playAudio(){
        // Once the user confirms playback on mobile data, isCanPlayByNetwork stays true for the
        // life of this fragment, so the dialog is not shown again by this check.
        if (!DeviceUtils.isWifiOpen(getActivity()) && !isCanPlayByNetwork) {//木有WIFI的情况下
            showNetworkTipDialog();
        }else{
            onPlayTurn();
        }
    }

    public void showNetworkTipDialog() {
        // The dialog is built once and reused; cancel only dismisses it, while confirm records
        // consent and goes straight to onPlayTurn.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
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
     * 网络变化监听：切到WIFI时关闭提示框；切到移动网络且未允许播放时弹框提示并暂停播放
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        // Called only while the fragment is visible, because onSupportVisible and
        // onSupportInvisible register and unregister it; network types other than WIFI and CMWAP
        // are ignored.
        switch (type) {
            case WIFI:
                dismissNetworkTipDialog();
                break;
            case CMWAP:
                if(!isCanPlayByNetwork){
                    showNetworkTipDialog();

                    if (mTXVodPlayer.isPlaying()) {
                        pausePlay();// 暂停播放
                    }
                }
                break;
        }
    }

    @Override
    public void onQueryLessonInfoFail(String msg) {
        showMessage(msg);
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
    public void onSupportVisible() {
        // 注册监听网络变化
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void onSupportInvisible() {
        // 注销网络监听
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * 判断是再次播放还是暂停播放
     */
    public void onPlayTurn(){
        // Before the first successful start, or after setPlayData, the player is started from
        // scratch; after that, the same call pauses or resumes.
        if(!isReadyLoad){
            initAndPlay();
        }else{
            resumeOrPauseAudio();
        }
    }

    /**
     * 播放和暂停状态转换
     */
    private void resumeOrPauseAudio() {
        if(mTXVodPlayer.isPlaying()){
            pausePlay();
        }else{
            goOnPlay();
        }
    }

    private void playCacheProgress(){
        if(isLoadCacheProgress) {
            // If the lesson info has no saved position, mStartProgress keeps its current value,
            // which is 0 after setPlayData.
            if(mLessonInfoBean.seeProgress != null) {
                mStartProgress = mLessonInfoBean.seeProgress;
            }

            // A saved position in the last three seconds restarts the lesson; e.g. total 300 and
            // saved 298 gives 298 >= 297, so playback begins at 0.
            if (mStartProgress >= getTotalDuration() - 3) {
                mStartProgress = 0;
            }

            isLoadCacheProgress = false;

            startCoverAnim();

            mTXVodPlayer.seek(mStartProgress);
        }
    }

    /**
     * 获取音频总时长
     */
    private int getTotalDuration() {
        return mTotalProgress;
    }

    public void startProgressUploadService() {

        // The boolean extra is read by the upload service; it is started as a foreground service
        // through ContextCompat.
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_AUDIO_PLAY_FRAGMENT", true);

        ContextCompat.startForegroundService(getActivity(), intent);
    }

    /**
     * 更新播放进度条
     */
    private void updatePlayProgress() {
        // Both the play position and the buffered duration are rounded up to whole seconds to
        // match the seek-bar units.
        int progress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int secondaryProgress = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        // Skipped until a progress event has supplied the total, which keeps the seek bar from
        // getting a zero maximum.
        if (getTotalDuration() > 0) {
            mSongSeekBar.setMax(getTotalDuration());
            mSongSeekBar.setProgress(progress);
            mSongSeekBar.setSecondaryProgress(secondaryProgress);
            mSongCurrentTime.setText(TimeUtils.formatMusicTime(progress * 1000));
            mTvTotal.setText(TimeUtils.formatMusicTime(getTotalDuration() * 1000));
        }
    }

    /**
     * 设置加载的音频数据
     */
    public void setPlayData(LessonBean lessonBean,String lessonId,String converUrl,String courseName,String teacherName) {
        // Clearing isReadyLoad makes the next onPlayTurn call initAndPlay, so the new lesson's URL
        // is started instead of the old one being resumed.
        isReadyLoad = false;

        // The caller has already cached and stopped the previous lesson, so its positions are cleared.
        mStartProgress = 0;
        mCurProgress = 0;

        mLessonId = lessonId;

        mConverUrl = converUrl;

        this.lessonBean = lessonBean;

        this.courseName = courseName;

        this.teacherName = teacherName;

        setCoverImage();

        showLoading();

        mPresenter.queryLessonInfo(mLessonId);
    }

    /**
     * Event-bus entry point for saving the current segment; the isComplete argument is not used,
     * and nothing is uploaded.
     */
    @Subscriber(tag = "study/UnicornAudioPlayFragment/stroge")
    public void saveData(boolean isComplete){
        saveCacheData(mCurProgress,false);
    }

    /**
     * 存储缓存数据
     * progress 当前要保存的进度
     * upload 是否上传到服务器，true:上传，false：不上传
     */
    public void saveCacheData(int progress,boolean upload){
        //本地缓存进度
        //当前的进度--开始进度-->存到本地
        //播放的时间不超过3秒就不存本地了，也不更新开始进度
        if (progress - mStartProgress <= 3) {
            Timber.d("少于3秒");
            return;
        }

        if (progress != 0) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mStartProgress);
            mStudyProgressCache.setDuration(progress - mStartProgress);
            mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setTotalProgress(getTotalDuration());
            // Reaching this point needs mLessonInfoBean, which is set only by
            // onQueryLessonInfoSuccess.
            if(mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() >0){
                LessonInfoBean.ContentListBean contentBean= mLessonInfoBean.contentList.get(0);
                if(contentBean != null){
                    mStudyProgressCache.setResourceId(contentBean.resourceId);
                }
            }
            mStudyProgressCache.save();

            if(upload) {
                // Uploading is only requested through the event bus; this fragment does not send
                // the data itself.
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            }

            // The next segment begins where this one ended, so the same seconds are not saved
            // twice.
            mStartProgress = progress;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        mTXVodPlayer.pause();
        pauseCoverAnim();
        mIvPlayIcon.setImageResource(R.mipmap.study_ic_small_play);
        mTimerTaskManager.stopSeekBarUpdate();
    }

    /**
     * 开始播放
     */
    public void goOnPlay() {
        // Does nothing until a URL has been chosen from the lesson info.
        if (mAudioPlayUrl != null) {
            mTXVodPlayer.resume();
            startCoverAnim();
            mIvPlayIcon.setImageResource(R.mipmap.study_ic_pause);
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }

    /**
     * 播放结束后的状态切换
     */
    public void onPlayCompletion(){

        // Saving up to the total duration records the final segment, and it is the only call here
        // that also requests an upload.
        saveCacheData(getTotalDuration(),true);

        mIvPlayIcon.setImageResource(R.mipmap.study_ic_small_play);
        resetCoverAnim();
        mTimerTaskManager.stopSeekBarUpdate();
        mSongSeekBar.setProgress(0);
        mSongCurrentTime.setText(getString(R.string.study_play_start_time));
        mTvTotal.setText(TimeUtils.formatMusicTime(getTotalDuration()*1000));

        // 通知播放完成的音频url地址
        EventBus.getDefault().post(mAudioPlayUrl,"TAG_PLAY_COMPLETE");
    }

    /**
     * 停止音频播放
     */
    public void stopAudioPlay(){

        // The current segment is saved, without an upload, before the player is stopped.
        saveCacheData(mCurProgress,false);

        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
            //停止播放器--需要去调用startPlay才能播放
            if (mIvPlayIcon != null) {
                mIvPlayIcon.setImageResource(R.mipmap.study_ic_small_play);
                resetCoverAnim();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // No automatic resume while the network dialog is waiting, before the first successful
        // start, without consent on mobile data, or when onPause did not pause playback.
        if(mDialog == null || !mDialog.isShowing()){
            if(isReadyLoad && isPausedByLifecycle
                    && (DeviceUtils.isWifiOpen(getActivity()) || isCanPlayByNetwork)) {
                isPausedByLifecycle = false;
                goOnPlay();
            }
        }
    }

    @Override
    public void onPause() {
        // Records whether playback was running at this moment, so onResume restarts only playback
        // that onPause itself paused.
        isPausedByLifecycle = mTXVodPlayer!= null && mTXVodPlayer.isPlaying();
        if (isPausedByLifecycle) {
            pausePlay();
        }

        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The progress task is removed before the player stops, so no seek-bar updates run after
        // this point.
        mTimerTaskManager.onRemoveUpdateProgressTask();

        stopAudioPlay();

        mCircleAnimator.removeAllUpdateListeners();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        Timber.d("receive event: " + event + ", " + bundle.getString("EVT_MSG"));
        switch (event) {
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                hideLoading();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:// 播放进度
                if (mTXVodPlayer.isPlaying()) {

                    // Event values are converted from milliseconds to whole seconds, the units
                    // used by the seek bar, the cache and seek().
                    mCurProgress = (int) Math.ceil(bundle.getInt("EVT_PLAY_PROGRESS_MS") / 1000);

                    mTotalProgress = (int) Math.ceil(bundle.getInt("EVT_PLAY_DURATION_MS") / 1000);

                    playCacheProgress();
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:// 播放结束
                onPlayCompletion();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:// 加载中
                showLoading();
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:// 加载结束
                hideLoading();
                break;
            default:
                break;
        }

        // Any negative event code is shown to the user as a toast with the event's message.
        if (event < 0) {
            showMessage(bundle.getString("EVT_MSG"));
        }

        Timber.d("当前进度" + mCurProgress);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }
}
