/*
 * Shows transient overlay panels for video gestures: brightness, volume, seek progress and a pause
 * toast. Each show call makes its panel visible and starts a one-shot RxJava timer that hides it
 * again, after 1000 ms for the gesture panels and 2000 ms for the toast. A new call before the
 * timer fires disposes the old timer, so repeated gestures keep the panel up. Pending timers are
 * disposed when the view leaves the window.
 */
package com.alnolio.pitaya.unicorn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UnicornMediaCenterShowView extends VideoGestureRelativeLayout {

    @BindView(R.id.rl_root_view)
    ViewGroup mRootLayout;

    @BindView(R.id.rl_toast_layout)
    ViewGroup mPauseToastLayout;

    @BindView(R.id.ll_light_layout)
    ViewGroup mLightLayout;

    @BindView(R.id.ll_voice_layout)
    ViewGroup mVoiceLayout;

    @BindView(R.id.ll_progress_layout)
    ViewGroup mProgressLayout;

    @BindView(R.id.iv_voice)
    ImageView mVoiceIcon;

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


    /**
     * One pending hide timer per panel, replaced rather than queued on each schedule call.
     */
    private Disposable mToastSubscription;
    private Disposable mLightSubscription;
    private Disposable mVoiceSubscription;
    private Disposable mProgressSubscription;

    public UnicornMediaCenterShowView(Context context) {
        super(context);
        initView(context);
    }

    public UnicornMediaCenterShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UnicornMediaCenterShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View root = inflate(context, R.layout.study_unicorn_media_center_show, this);
        ButterKnife.bind(this, root);
    }

    public void showLightDialog(float lightDistance) {
        mLightLayout.setVisibility(VISIBLE);
        // The context must be an Activity or the cast fails. The value VideoUtils returns is
        // multiplied by 10 for the rating bar, while the voice distance below goes in unscaled.
        float light = VideoUtils.setLightValue((Activity) getContext(), (int) lightDistance);
        mLightRatingBar.setRating(light * 10);
        scheduleLightLayout();
    }

    public void showVoiceDialog(float voiceDistance) {
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceRatingBar.setRating(voiceDistance);
        scheduleVoiceLayout();
    }

    public void setAfaterProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.icon_video_later);
    }

    public void setBeforeProgressIcon() {
        mProgressIcon.setImageResource(R.mipmap.icon_video_before);
    }

    public void setVoiceOffIcon() {
        mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
    }

    public void setVoiceOnIcon() {
        mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
    }

    public void showProgressDialog(int currentPosition, int totalDuration) {
        // Both arguments are formatted as whole seconds. Example: 125 of 3725 shows "02:05 /
        // 62:05", since minutes are not folded into hours.
        String currentPosString = String.format(Locale.getDefault(), "%02d:%02d", (currentPosition / 60), (currentPosition % 60));
        String totalDurationString = String.format(Locale.getDefault(), "%02d:%02d", (totalDuration / 60), (totalDuration % 60));
        mProgressText.setText(currentPosString + " / " + totalDurationString);
        // Max is set before progress because the seek bar clamps progress to its current max.
        mSmallSeekBar.setMax(totalDuration);
        mSmallSeekBar.setProgress(currentPosition);
        scheduleProgressLayout();
    }

    public void scheduleToastLayout() {
        // Disposing the earlier timer first restarts the 2-second countdown, so an older timer
        // cannot hide the toast early.
        unsubscribe(mToastSubscription);
        // Starting the transition before the visibility change animates the toast appearing. The
        // gesture panels below appear without it and animate only when hiding.
        startAlphaAnimation();
        mPauseToastLayout.setVisibility(VISIBLE);
        mToastSubscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(aLong -> {
                    startAlphaAnimation();
                    mPauseToastLayout.setVisibility(GONE);
                });
    }

    public void scheduleProgressLayout() {
        unsubscribe(mProgressSubscription);
        mProgressLayout.setVisibility(VISIBLE);
        mProgressSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(aLong -> {
                    startAlphaAnimation();
                    mProgressLayout.setVisibility(GONE);
                });
    }

    public void scheduleVoiceLayout() {
        unsubscribe(mVoiceSubscription);
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(aLong -> {
                    startAlphaAnimation();
                    mVoiceLayout.setVisibility(GONE);
                });
    }

    public void scheduleLightLayout() {
        unsubscribe(mLightSubscription);
        mLightLayout.setVisibility(VISIBLE);
        mLightSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(aLong -> {
                    startAlphaAnimation();
                    mLightLayout.setVisibility(GONE);
                });
    }

    /**
     * beginDelayedTransition records the scene under mRootLayout and animates the layout changes
     * made after it before the next frame, so each call sits just before a setVisibility.
     */
    private void startAlphaAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribe(mToastSubscription);
        unsubscribe(mProgressSubscription);
        unsubscribe(mLightSubscription);
        unsubscribe(mVoiceSubscription);
    }

    /**
     * Accepts null for a timer never started, and skips one already fired or disposed.
     */
    public void unsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
