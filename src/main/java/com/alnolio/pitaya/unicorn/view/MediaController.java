/*
 * A compound player control bar that inflates its own layout and binds its views with ButterKnife.
 * It sends play, fullscreen-toggle and speed clicks, plus seek bar drag events, to a
 * MediaControlImpl registered through setMediaControl. The host drives the UI in the other
 * direction through setPlayState, setScrrenType, the time labels and setProgressBar. Only the play
 * state is stored here. The screen type changes only the icon.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 *  媒体控制器.
 */

public class MediaController extends AutoFrameLayout implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.seekbar_progress)
    SeekBar mSeekbarProgress;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.iv_change_screen)
    ImageView mIvChangeScreen;
    @BindView(R.id.iv_audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    /**
     * Receives every click and seek event. The handlers call it without a null check, so
     * setMediaControl has to run before the user can touch the controls.
     */
    private MediaControlImpl mMediaControlImpl;

    /**
     *  播放状态.
     */
    private PlayState mPlayState = PlayState.PAUSE;

    public MediaController(Context context) {
        super(context);
        initView(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout under this view. Binding must come before
     * initData, which uses the bound fields.
     */
    private void initView(Context context) {
        View inflate = View.inflate(context, R.layout.study_include_media_controller, this);
        ButterKnife.bind(this, inflate);
        initData();
    }

    /**
     * Starts each instance in small-screen, paused mode and registers this view as the seek bar
     * listener.
     */
    private void initData() {
        /// 设置小屏.
        setScrrenType(ScreenType.SMALL);
        /// 设置播放状态.
        setPlayState(PlayState.PAUSE);
        /// 监听seekBar.
        mSeekbarProgress.setOnSeekBarChangeListener(this);
    }

    /**
     *  显示视频倍速.
     */
    public void setSpeedShow(String speed) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(speed);
    }
    /**
     *  显示视频倍速.
     */
    public void setSpeedShow() {
        // Only makes the label visible. The text stays as last set, or as the layout left it.
        mTvSpeed.setVisibility(VISIBLE);
    }

    /**
     * Routes by view id. The three ids match the three branches, so every bound click reaches
     * exactly one listener method.
     */
    @OnClick({R.id.iv_play_icon, R.id.iv_change_screen,R.id.tv_speed})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_icon) {
            mMediaControlImpl.onPlayTurn();
        } else if (v.getId() == R.id.iv_change_screen) {
            mMediaControlImpl.onScreenTurn();
        }else if (v.getId() == R.id.tv_speed) {
            mMediaControlImpl.onSpeedTurn();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded. Progress set through setProgressBar also fires this
        // callback with fromUser false and is ignored here, so it does not echo back to the
        // listener.
        if (fromUser) {
            mMediaControlImpl.onProgressTurn(ProgressState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The start event always carries 0 rather than the seek bar's current position.
        mMediaControlImpl.onProgressTurn(ProgressState.START, 0);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The final position is read from the seek bar itself when the finger lifts.
        mMediaControlImpl.onProgressTurn(ProgressState.STOP, seekBar.getProgress());
    }

    /**
     * One drag produces START, then zero or more DOING events carrying the position, then STOP
     * carrying the final position.
     */
    public enum ProgressState {
        START,DOING,STOP
    }

    /**
     *
     * 播放暂停.
     */
    public enum PlayState {
        PLAY,PAUSE
    }

    /**
     *  窗口模式
     */
    public enum ScreenType {
        FULL,SMALL
    }

    public void setMediaControl(MediaControlImpl mediaControl) {
        mMediaControlImpl = mediaControl;
    }
    /**
     * Implemented by the host to react to control-bar input. Each method maps to one control or to
     * the seek bar.
     */
    public interface MediaControlImpl {
        void onPlayTurn();

        void onProgressTurn(ProgressState state, int progress);

        void onScreenTurn();
        void onSpeedTurn();
    }


    /**
     * Stores the state for getPlayState and isVideoPause, then swaps the icon.
     */
    public void setPlayState(PlayState state) {
        mPlayState = state;
        // Animates the icon change in this view's hierarchy.
        TransitionManager.beginDelayedTransition(this);
        // The icon shows the action available. PLAY shows the pause icon, and PAUSE shows the play
        // icon.
        if (state.equals(PlayState.PLAY)) {
            mIvPlayIcon.setImageResource(R.mipmap.study_ic_pause);
        } else mIvPlayIcon.setImageResource(R.mipmap.study_ic_small_play);
    }
    /**
     *  获取播放状态.
     */
    public PlayState getPlayState() {
        return mPlayState;
    }
    /**
     *  判断视频是否暂停.
     */
    public boolean isVideoPause() {
        return mPlayState == PlayState.PAUSE;
    }

    /**
     * Nothing is stored. Only the toggle icon changes: FULL shows the small-screen icon, and any
     * other value shows the full-screen icon.
     */
    public void setScrrenType(ScreenType screenType) {
        TransitionManager.beginDelayedTransition(this);
        if (screenType.equals(ScreenType.FULL)) {
            mIvChangeScreen.setImageResource(R.mipmap.study_ic_small_screen);
        } else mIvChangeScreen.setImageResource(R.mipmap.study_ic_full_screen);
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setFullScreenIconVisible(int visibility) {
        mIvChangeScreen.setVisibility(visibility);
    }

    public void setAudioIconVisible(int visibility) {
        mAudioIcon.setVisibility(visibility);
    }


    public void setPlayCurrentProgressTxt(int currentPosition) {
        mTvCurrent.setText(TimeUtils.formattedTime(currentPosition));
    }

    public SeekBar getSeekbarProgress() {
        return mSeekbarProgress;
    }

    public String getPlayCurrentProgressTxt() {
        // Returns the label as last formatted by setPlayCurrentProgressTxt, with surrounding
        // whitespace trimmed.
        return mTvCurrent.getText().toString().trim();
    }
    public void setPlayTotalProgressTxt(int duration) {
        mTvTotal.setText(TimeUtils.formattedTime(duration));
    }

    /**
     * Each value is clamped to 0..100 separately. For example, (130, -5) is stored as (100, 0),
     * and (40, 70) passes through unchanged.
     */
    public void setProgressBar(int progress,int secondaryProgress) {
        // 进度条
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (secondaryProgress < 0) {
            secondaryProgress = 0;
        }
        if (secondaryProgress > 100) {
            secondaryProgress = 100;
        }
        mSeekbarProgress.setProgress(progress);
        mSeekbarProgress.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Only resets the icon and state to PAUSE. The seek bar and labels are left as they are.
     */
    public void playFinish() {
        setPlayState(PlayState.PAUSE);
    }
}
