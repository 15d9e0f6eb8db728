/*
 * Overlay drawn over a video player: it inflates a layout of centre controls, shows and hides its
 * panels (play button, thumbnail, retry, loading, brightness, volume, seek progress, pause toast,
 * resume tip, speed list, lock and logo), and reports taps and speed picks to a single
 * MediaCenterViewImpl set by the owner. The brightness, volume, progress, toast and resume panels
 * each hide themselves after a fixed delay through their own RxJava timer, and a repeated call
 * cancels and restarts that timer. Most visibility changes go through a delayed transition on the
 * root layout so they animate instead of jumping.
 */
package com.alnolio.pitaya.unicorn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class MediaCenterShowView extends AutoFrameLayout implements MediaSpeedView.Callback{
    //顶部
    @BindView(R.id.status_bar)
    SystemStatusView statusView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootLayout;
    @BindView(R.id.thumb)
    ViewGroup mThumbLayout;
    @BindView(R.id.ll_play_layout)
    ViewGroup mCenterPlayLayout;
    @BindView(R.id.tv_center_play_des)
    TextView mCenterPlayDes;
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.tv_retry_tips)
    TextView mRetryTips;
    @BindView(R.id.progressbar_center_loading)
    ProgressBar mCenterLoading;
    @BindView(R.id.rl_toast_layout)
    ViewGroup mPauseToastLayout;

    @BindView(R.id.ll_retry_layout)
    ViewGroup mRetryLayout;
    @BindView(R.id.rl_continue_layout)
    ViewGroup mCacheProgressLayout;
    @BindView(R.id.ll_light_layout)
    ViewGroup mLightLayout;
    @BindView(R.id.ll_voice_layout)
    ViewGroup mVoiceLayout;
    //进度块
    @BindView(R.id.ll_progress_layout)
    ViewGroup mProgressLayout;
    @BindView(R.id.iv_voice)
    ImageView mVoiceIcon;
    @BindView(R.id.iv_full_back)
    ImageView mFullBack;
    @BindView(R.id.ll_top_back)
    ViewGroup mLLTopBack;
    @BindView(R.id.rb_light)
    RatingBar mLightRatingBar;
    @BindView(R.id.rb_voice)
    RatingBar mVoiceRatingBar;
    @BindView(R.id.iv_progress_text)
    TextView mProgressText;
    @BindView(R.id.seekbar_small)
    SeekBar mSmallSeekBar;
    @BindView(R.id.iv_progress_icon)
    ImageView mProgressIcon;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;
    @BindView(R.id.iv_lock)
    ImageView mLockIcon;
    @BindView(R.id.iv_logo)
    ImageView mLogoIcon;

    /**
     * Lock state that mLockIcon shows; changed only through setLocked, and reported to the
     * callback when the lock icon is tapped.
     */
    private boolean isLocked;
    /**
     * Last list passed to setVideoQualityList; it is stored even when null or empty, though only a
     * non-empty list reaches mediaSpeedView.
     */
    private List<VideoSpeedBean> mVideoSpeedList;

    /**
     * Receiver of taps and speed choices; while it is null, onClick ignores every tap, including
     * the lock toggle.
     */
    private MediaCenterViewImpl mMediaCenterViewImpl;

    /**
     * Each self-hiding panel has its own pending hide timer; each schedule method disposes that
     * panel's timer before starting a new one, so only the latest call decides when the panel
     * disappears.
     */
    private Disposable mToastSubscription;
    private Disposable mProgressSubscription;
    private Disposable mLightSubscription;
    private Disposable mVoiceSubscription;
    private Disposable mCacheTipsSubscription;

    /**
     * Callbacks the owning player implements: play or retry, back, lock toggles with the new
     * state, a login request and a chosen playback speed.
     */
    public interface MediaCenterViewImpl{
        void onPlayTurn();
        void fullbackClick();
        void needLogin();
        void onLock(boolean isLock);
        void onSpeedChange(VideoSpeedBean videoSpeedBean);
    }

    public void setMediaCenterViewImpl(MediaCenterViewImpl mediaCenterViewImpl) {
        mMediaCenterViewImpl = mediaCenterViewImpl;
    }

    public MediaCenterShowView(Context context) {
        super(context);
        initView(context);
    }

    public MediaCenterShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaCenterShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors share this. The layout is inflated with this view as parent, then
     * fields and clicks are bound, so the speed callback and status bar receiver can only be set
     * after binding. The receiver registered here is unregistered in onDetachedFromWindow.
     */
    private void initView(Context context){
        View view = View.inflate(context, R.layout.study_media_center_show, this);
        ButterKnife.bind(this,view);
        mediaSpeedView.setCallback(this);
        statusView.registerStatusBarReceiver();
    }

    /**
     * The play area and retry both toggle playback through onPlayTurn. The lock icon first flips
     * isLocked and its image, then passes the new state, so onLock(true) means the overlay has
     * just become locked.
     */
    @OnClick({R.id.iv_full_back, R.id.ll_play_layout, R.id.tv_retry, R.id.iv_lock})
    public void onClick(View view){
        if (mMediaCenterViewImpl == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_play_layout:
            case R.id.tv_retry:
                mMediaCenterViewImpl.onPlayTurn();
                break;
            case R.id.iv_full_back:
                mMediaCenterViewImpl.fullbackClick();
                break;
            case R.id.iv_lock:
                setLocked(!isLocked);
                mMediaCenterViewImpl.onLock(isLocked);
                break;
        }
    }

    /**
     * Hiding the play button also hides the thumbnail, and each hide begins its own transition on
     * the root layout.
     */
    public void setCenterPlayLayoutGone() {
        startAlphaAnimation();
        mCenterPlayLayout.setVisibility(GONE);
        setThumbLayoutGone();
    }

    public void setThumbLayoutGone() {
        startAlphaAnimation();
        mThumbLayout.setVisibility(GONE);
    }

    public void setFullBackVisible(boolean show) {
        mLLTopBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLockVisible(boolean show) {
        mLockIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean isLockVisible() {
        return mLockIcon.getVisibility() == VISIBLE;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Only swaps the icon and does not notify the callback, so a caller restoring a saved state
     * does not trigger onLock.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
        if (isLocked) {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        } else {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    /**
     * The big logo sits 16dp from the top and right. The small logo keeps 16dp on the right, but
     * its top padding adds the status bar height to 8dp; at 3x density with a 72px status bar that
     * is 24 + 72 = 96px.
     */
    public void setLogoImage(boolean isBig){
        if (isBig){
            mLogoIcon.setImageResource(R.mipmap.sr_bg_video_logo_big);
            mLogoIcon.setPadding(0,QMUIDisplayHelper.dp2px(getContext(),16),QMUIDisplayHelper.dp2px(getContext(),16),0);
        }else {
            mLogoIcon.setImageResource(R.mipmap.sr_bg_video_logo_small);
            mLogoIcon.setPadding(0,QMUIDisplayHelper.dp2px(getContext(),8)+StatusBarUtil.getStatusBarHeight(getContext()),QMUIDisplayHelper.dp2px(getContext(),16),0);
        }
    }

    public void setLogoImageVisible() {
        mLogoIcon.setVisibility(VISIBLE);
    }

    public void setLoadingVisible(boolean show) {
        mCenterLoading.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRetryLayoutVisible(boolean show) {
        mRetryLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setSpeedLayoutVisible(boolean show){
        mediaSpeedView.setVisibility(show?VISIBLE:GONE);
    }

    public void setRetryLayoutVisibleAndTipsWord(boolean show,String word){
        mRetryLayout.setVisibility(show?VISIBLE:GONE);
        mRetryTips.setText(word);
    }

    /**
     * The speed list is hidden first so the two panels don't overlap. The context must be an
     * Activity, or the cast throws ClassCastException. The progress is truncated to int for
     * VideoUtils.setLightValue, and the float it returns is multiplied by 10 for the rating bar,
     * so 0.5 becomes a rating of 5.
     */
    public void showLightDialog(float progress) {
        setSpeedLayoutVisible(false);
        mLightLayout.setVisibility(VISIBLE);
        float p = VideoUtils.setLightValue(((Activity)getContext()),(int)progress);
        mLightRatingBar.setRating(p * 10);
        scheduleLightLayout();
    }

    /**
     * The volume is used as the rating as given, with no scaling.
     */
    public void showVoiceDialog(float currentVolume) {
        setSpeedLayoutVisible(false);
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceRatingBar.setRating(currentVolume);
        scheduleVoiceLayout();
    }

    /**
     * A null or empty list returns before touching mediaSpeedView, so the speed view keeps
     * whatever entries it had before.
     */
    private void setVideoQualityList(List<VideoSpeedBean> videoQualityList) {
        mVideoSpeedList = videoQualityList;
        if (mVideoSpeedList == null || mVideoSpeedList.size() == 0) {
            return;
        }
        mediaSpeedView.setVideoSpeedList(mVideoSpeedList);
    }

    public void setAfaterProgressIcon(){
        mProgressIcon.setImageResource(R.mipmap.icon_video_later);
    }

    public void setBeforeProgressIcon(){
        mProgressIcon.setImageResource(R.mipmap.icon_video_before);
    }

    public void setVoiceOffIcon(){
        mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
    }

    public void setVoiceOnIcon(){
        mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
    }

    /**
     * Both values are split into minutes and seconds with /60 and %60, so 125 of 3600 shows "02:05
     * / 60:00". Past 99 minutes the minute field just grows: 6000 gives "100:00". The seek bar
     * takes the same raw numbers as its max and progress.
     */
    public void showProgressDialog(int progress , int duration){
        setSpeedLayoutVisible(false);
        String current = String.format(Locale.getDefault(), "%02d:%02d",
                progress / 60, progress % 60);
        String total = String.format(Locale.getDefault(), "%02d:%02d",
                duration / 60, duration % 60);
        mProgressText.setText(current+" / "+total);
        mSmallSeekBar.setMax(duration);
        mSmallSeekBar.setProgress(progress);
        scheduleProgressLayout();
    }

    public void setCourseName(String courseName) {
        mCourseName.setText(courseName);
    }




    /**
     * Cancels any pending hide, shows the toast with a transition, and after 2 seconds the timer
     * callback animates it away.
     */
    public void scheduleToastLayout() {
        unsubscribe(mToastSubscription);
        startAlphaAnimation();
        mPauseToastLayout.setVisibility(VISIBLE);
        mToastSubscription = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe((aLong) -> {
                    startAlphaAnimation();
                    mPauseToastLayout.setVisibility(GONE);
                });
    }

    /**
     * Hides the toast at once, without a transition and without disposing mToastSubscription, so a
     * pending timer still runs its own hide later.
     */
    public void setToastLayoutGone() {
        mPauseToastLayout.setVisibility(GONE);
    }

    /**
     * The panel appears without a transition and fades out 1 second after the last call. Each seek
     * update restarts the delay, so the panel stays up while updates arrive faster than that.
     */
    public void scheduleProgressLayout() {
        unsubscribe(mProgressSubscription);
        mProgressLayout.setVisibility(VISIBLE);
        mProgressSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe((aLong) -> {
                    startAlphaAnimation();
                    mProgressLayout.setVisibility(GONE);
                });
    }

    /**
     * Works like the progress panel: each volume change keeps the panel up for another second.
     */
    public void scheduleVoiceLayout() {
        unsubscribe(mVoiceSubscription);
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe((aLong) -> {
                    startAlphaAnimation();
                    mVoiceLayout.setVisibility(GONE);
                });
    }

    /**
     * Shows the resume tip and hides it 3 seconds after the most recent call.
     */
    public void schedulePlayProgress(){
        unsubscribe(mCacheTipsSubscription);
        mCacheProgressLayout.setVisibility(VISIBLE);
        mCacheTipsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe((aLong) -> {
                    startAlphaAnimation();
                    mCacheProgressLayout.setVisibility(GONE);
                });
    }


    /**
     * Works like the volume panel, but for the brightness panel, with its own timer.
     */
    public void scheduleLightLayout() {
        unsubscribe(mLightSubscription);
        mLightLayout.setVisibility(VISIBLE);
        mLightSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe((aLong) -> {
                    startAlphaAnimation();
                    mLightLayout.setVisibility(GONE);
                });
    }

    /**
     * Must run before a visibility change: beginDelayedTransition records the current state of the
     * tree under mRootLayout and animates the changes made after it.
     */
    private void startAlphaAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * mediaSpeedView calls this when a speed is picked; the list is hidden before the choice is
     * passed to the callback.
     */
    @Override
    public void onSpeedChange(VideoSpeedBean speed) {
        mediaSpeedView.setVisibility(GONE);
        mMediaCenterViewImpl.onSpeedChange(speed);
    }

    /**
     * Unregisters the status bar receiver registered in initView and disposes the toast, progress,
     * light and voice timers so their hide callbacks stop.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        statusView.unregisterStatusBarReceiver();
        unsubscribe(mToastSubscription);
        unsubscribe(mProgressSubscription);
        unsubscribe(mLightSubscription);
        unsubscribe(mVoiceSubscription);
    }

    /**
     * Accepts null and already-disposed handles, so it can run before a timer has ever been
     * started.
     */
    public void unsubscribe(Disposable subscribe) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

}
