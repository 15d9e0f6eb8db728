/*
 * A playback control bar. It inflates a shared controller layout, hides that layout's audio icon
 * and adds in code a row with quality and 选集 buttons plus a horizontal list of playback parts.
 * User actions go out through one MediaControlImpl set by setMediaControl. While none is set,
 * every click and seek event is dropped, but tapping a part still marks it as selected. The player
 * drives the display back through the setters: play state, screen type, speed, quality, times and
 * progress. The adapter and setSelectUI share mPlaybackBeans and mark the chosen part through its
 * isSelected flags.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播/回放播放控制条: the controls of MediaController (play, seek bar, times, full screen,
 * speed) plus what a live room needs: the picture quality, the elapsed live time, and the list
 * of playback parts (选集) a recording is split into.
 */
public class LiveMediaController extends AutoFrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * These package-private fields are filled from the inflated layout in initView and used
     * directly by the setters.
     */
    ImageView mIvPlayIcon;
    TextView mTvCurrent;
    SeekBar mSeekbarProgress;
    TextView mTvTotal;
    ImageView mIvChangeScreen;
    TextView mTvSpeed;
    /**
     * 清晰度, built in code beside the speed.
     */
    TextView mTvQuality;
    /**
     * 选集 button and its list; both stay hidden until a playback list is given.
     */
    TextView mTvSelectCourse;
    /**
     * A horizontal list placed under the extra row; the 选集 button opens and closes it.
     */
    RecyclerView mSelectCourseList;

    private final LiveSelectCourseAdapter mSelectCourseAdapter = new LiveSelectCourseAdapter();
    /**
     * Starts empty so setSelectUI is harmless before any list arrives. After
     * setUpCoursePlayBackBean with a non-null list, this is the caller's own list, and its
     * isSelected flags are written here.
     */
    private List<PlaybackBean> mPlaybackBeans = new ArrayList<>();
    private MediaControlImpl mMediaControlImpl;

    public LiveMediaController(Context context) {
        this(context, null);
    }

    public LiveMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this frame. getChildAt(0) below casts
        // that layout's root to LinearLayout, which throws ClassCastException if the root is any
        // other type.
        View inflate = View.inflate(context, R.layout.study_include_media_controller, this);
        mIvPlayIcon = inflate.findViewById(R.id.iv_play_icon);
        mTvCurrent = inflate.findViewById(R.id.tv_current);
        mSeekbarProgress = inflate.findViewById(R.id.seekbar_progress);
        mTvTotal = inflate.findViewById(R.id.tv_total);
        mIvChangeScreen = inflate.findViewById(R.id.iv_change_screen);
        mTvSpeed = inflate.findViewById(R.id.tv_speed);
        inflate.findViewById(R.id.iv_audio_icon).setVisibility(GONE);

        // The controls the shared layout lacks go in a row below it.
        LinearLayout extraRow = new LinearLayout(context);
        extraRow.setOrientation(LinearLayout.HORIZONTAL);
        extraRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mTvQuality = new TextView(context);
        mTvQuality.setVisibility(GONE);
        mTvSelectCourse = new TextView(context);
        mTvSelectCourse.setText("选集");
        mTvSelectCourse.setVisibility(GONE);
        extraRow.addView(mTvQuality);
        extraRow.addView(mTvSelectCourse);
        mSelectCourseList = new RecyclerView(context);
        mSelectCourseList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSelectCourseList.setVisibility(GONE);
        mSelectCourseAdapter.setFromLiveRoom(true);
        mSelectCourseList.setAdapter(mSelectCourseAdapter);
        // The extra row and the part list go after the shared layout's own children, so they
        // appear below the standard controls.
        LinearLayout root = (LinearLayout) getChildAt(0);
        root.addView(extraRow);
        root.addView(mSelectCourseList);

        mIvPlayIcon.setOnClickListener(this);
        mIvChangeScreen.setOnClickListener(this);
        mTvSpeed.setOnClickListener(this);
        mTvQuality.setOnClickListener(this);
        mTvSelectCourse.setOnClickListener(this);
        // Marks the tapped part before calling the listener, so the list shows the choice even
        // when no listener is set.
        mSelectCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectUI(position);
            if (mMediaControlImpl != null) {
                mMediaControlImpl.onSelectItemClick(position, mPlaybackBeans);
            }
        });

        // Starting state: the full-screen icon and the play icon, matching a small, paused player.
        setScrrenType(ScreenType.SMALL);
        setPlayState(PlayState.PAUSE);
        // The seek listener is attached last, after the starting state is in place.
        mSeekbarProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no MediaControlImpl, every click is ignored, including the 选集 toggle further down.
        if (mMediaControlImpl == null) {
            return;
        }
        if (v == mIvPlayIcon) {
            mMediaControlImpl.onPlayTurn();
        } else if (v == mIvChangeScreen) {
            mMediaControlImpl.onScreenTurn();
        } else if (v == mTvSpeed) {
            mMediaControlImpl.onSpeedTurn();
        } else if (v == mTvQuality) {
            mMediaControlImpl.showQualityView();
        } else if (v == mTvSelectCourse) {
            // Only toggles the list locally; the listener hears nothing until a part is tapped.
            mSelectCourseList.setVisibility(mSelectCourseList.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps progress set through setProgressBar from being sent back as a
        // seek.
        if (fromUser && mMediaControlImpl != null) {
            mMediaControlImpl.onProgressTurn(ProgressState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // START always carries 0; only DOING and STOP carry the seek bar's actual position.
        if (mMediaControlImpl != null) {
            mMediaControlImpl.onProgressTurn(ProgressState.START, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaControlImpl != null) {
            mMediaControlImpl.onProgressTurn(ProgressState.STOP, seekBar.getProgress());
        }
    }

    /**
     * One drag is START, then zero or more DOING, then STOP.
     */
    public enum ProgressState {
        START, DOING, STOP
    }

    /**
     * 播放暂停.
     */
    public enum PlayState {
        PLAY, PAUSE
    }

    /**
     * 窗口模式
     */
    public enum ScreenType {
        FULL, SMALL
    }

    public void setMediaControl(MediaControlImpl mediaControl) {
        mMediaControlImpl = mediaControl;
    }

    public interface MediaControlImpl {
        void onPlayTurn();

        void onProgressTurn(ProgressState state, int progress);

        void onScreenTurn();

        void onSpeedTurn();

        /**
         * 切换清晰度
         */
        void showQualityView();

        /**
         * 选集: position indexes the list given to setUpCoursePlayBackBean.
         */
        void onSelectItemClick(int position, List<PlaybackBean> playbackBeanList);
    }

    public void setPlayState(PlayState state) {
        // Animates the icon swap with the transitions library; setScrrenType does the same.
        TransitionManager.beginDelayedTransition(this);
        // Any state other than PLAY shows the play icon, so the pause icon appears only while
        // playing.
        if (state.equals(PlayState.PLAY)) {
            mIvPlayIcon.setImageResource(R.mipmap.study_ic_pause);
        } else mIvPlayIcon.setImageResource(R.mipmap.study_ic_small_play);
    }

    public void setScrrenType(ScreenType screenType) {
        TransitionManager.beginDelayedTransition(this);
        if (screenType.equals(ScreenType.FULL)) {
            mIvChangeScreen.setImageResource(R.mipmap.study_ic_small_screen);
        } else mIvChangeScreen.setImageResource(R.mipmap.study_ic_full_screen);
    }

    /**
     * 显示视频倍速.
     */
    public void setSpeedShow(String speed) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(speed);
    }

    /**
     * Shows the speed button again without changing its text.
     */
    public void setSpeedShow() {
        mTvSpeed.setVisibility(VISIBLE);
    }

    /**
     * 显示清晰度
     */
    public void setQualityShow(String quality) {
        mTvQuality.setVisibility(VISIBLE);
        mTvQuality.setText(quality);
    }

    /**
     * 直播UI样式: a live stream has no end and cannot be sought, so it hides the seek bar and the total time; a recording shows them.
     */
    public void setLiveCourseView(boolean isLiveCourse) {
        // true hides the seek bar and total time. mTvCurrent stays visible to show the elapsed
        // live time from setLiveProgress.
        int visibility = isLiveCourse ? GONE : VISIBLE;
        mSeekbarProgress.setVisibility(visibility);
        mTvTotal.setVisibility(visibility);
    }

    /**
     * 直播已进行时长, e.g. "12:05".
     */
    public void setLiveProgress(String progress) {
        mTvCurrent.setText(progress);
    }

    public void setSelectCourseButtonShow() {
        mTvSelectCourse.setVisibility(VISIBLE);
    }

    /**
     * Hides the open 选集 list together with the controller.
     */
    public void setSelectCourseHide() {
        // Hides only the list; the 选集 button keeps its visibility.
        mSelectCourseList.setVisibility(GONE);
    }

    /**
     * 回放分段列表; startPosition is the part playing now.
     */
    public void setUpCoursePlayBackBean(List<PlaybackBean> listBean, int startPosition) {
        // A null list becomes an empty one, so setSelectUI never iterates over null.
        mPlaybackBeans = listBean == null ? new ArrayList<>() : listBean;
        mSelectCourseAdapter.setNewData(mPlaybackBeans);
        // An out-of-range startPosition, such as -1, leaves every part unselected.
        setSelectUI(startPosition);
    }

    /**
     * Marks the part at position as the one playing.
     */
    public void setSelectUI(int position) {
        // Sets every entry's flag, so at most one part is marked. The whole list is then redrawn.
        for (int i = 0; i < mPlaybackBeans.size(); i++) {
            mPlaybackBeans.get(i).isSelected = i == position;
        }
        mSelectCourseAdapter.notifyDataSetChanged();
    }

    public void setPlayCurrentProgressTxt(int currentPosition) {
        mTvCurrent.setText(TimeUtils.formattedTime(currentPosition));
    }

    public void setPlayTotalProgressTxt(long duration) {
        mTvTotal.setText(TimeUtils.formattedTime(duration));
    }

    /**
     * Both values are clamped to 0..100 before use.
     */
    public void setProgressBar(int progress, int secondaryProgress) {
        // For example, setProgressBar(130, -5) shows 100 as progress and 0 as secondary progress.
        progress = Math.max(0, Math.min(100, progress));
        secondaryProgress = Math.max(0, Math.min(100, secondaryProgress));
        mSeekbarProgress.setProgress(progress);
        mSeekbarProgress.setSecondaryProgress(secondaryProgress);
    }

    public void playFinish() {
        // Only switches the icon back to play; the seek bar and both times keep their last values.
        setPlayState(PlayState.PAUSE);
    }
}
