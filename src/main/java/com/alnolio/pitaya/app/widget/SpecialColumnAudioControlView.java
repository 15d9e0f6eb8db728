/*
 * Shows a bottom bar for audio played through AudioPlayerService, with a cover, course name,
 * elapsed time and play toggle. The constructors inflate the bar and bind its views.
 * bindAudioService must run before the playback controls do anything, because each control checks
 * mPlayerBinder, which is set only in onServiceConnected. setUpViews fills the bar from the
 * binder's course intro, and OnClick either toggles playback or asks the onShowAudioList callback
 * to open the column detail. stopPlay and unbindService end the connection.
 */
package com.alnolio.pitaya.app.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.GlideUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SpecialColumnAudioControlView extends AutoRelativeLayout {

    /**
     * Read when the service connects; while true, the binder is switched to the special column
     * audio type.
     */
    private boolean isNeedTypeSet = true;

    /**
     * Binds at most once per connection, since repeat calls do nothing while mAudioConnection is
     * set. The binder arrives asynchronously in onServiceConnected, so getPlayerBinder can still
     * return null right after this call.
     */
    public void bindAudioService() {
        if (this.mAudioConnection == null) {
            this.mAudioConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) iBinder;
                    if (isNeedTypeSet) {
                        mPlayerBinder.setAudioType(AudioPlayerService.SPECIAL_COLUMN_AUDIO);
                    }
                    // A host context that implements AudioView is handed to the binder.
                    if (mContext instanceof AudioView) {
                        mPlayerBinder.setAudioView((AudioView) mContext);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            Intent bindIntent = new Intent(mContext, AudioPlayerService.class);
            mContext.bindService(bindIntent, this.mAudioConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Null until the service has connected, and null again after stopPlay.
     */
    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        return mPlayerBinder;
    }

    private ServiceConnection mAudioConnection;
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private Context mContext;
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.center_al)
    AutoLinearLayout mCenterAl;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;

    private onShowAudioList mOnShowAudioList;


    public SpecialColumnAudioControlView(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public SpecialColumnAudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public SpecialColumnAudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        onCreate();
    }

    private void onCreate() {
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // bind call fills this view's annotated fields.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_special_audio, this);
        ButterKnife.bind(this, rootView);
    }

    public CourseIntroResponse getCourseIntrobean() {
        if (mPlayerBinder != null) {
            return mPlayerBinder.getCourseIntroBean();
        }
        return null;
    }


    /**
     * Does nothing until the service is connected and holds a course intro. The progress text is
     * the binder's current position formatted by TimeUtils.getMinSecond, read once per call.
     */
    public void setUpViews(Context context) {
        if (mPlayerBinder != null && mPlayerBinder.getCourseIntroBean() != null) {

            CourseBean courseIntroBean = mPlayerBinder.getCourseIntroBean().course;
            GlideUtils.loadImg(context, courseIntroBean.cover, mIvAvatar);
            mCourseName.setText(courseIntroBean.courseName);
            mCourseProgress.setText(TimeUtils.getMinSecond(mPlayerBinder.getCurrentPosition()));

            // An empty cover falls back to the launcher icon.
            if (TextUtils.isEmpty(courseIntroBean.cover)) {
                mIvAvatar.setImageResource(R.mipmap.ic_launcher_round);
            } else {
                GlideUtils.loadImg(context, courseIntroBean.cover, mIvAvatar);
                mIvAvatar.setVisibility(VISIBLE);
            }

            switchPlayButton();
        }
    }

    /**
     * Stops, releases and unbinds, then clears both references so a later bindAudioService creates
     * a new connection. The bar is hidden even when no binder was connected.
     */
    public void stopPlay() {
        if (mPlayerBinder != null) {
            mPlayerBinder.stop();
            mPlayerBinder.release();
            if (mAudioConnection != null) {
                mContext.unbindService(mAudioConnection);
            }
            mPlayerBinder = null;
            mAudioConnection = null;
        }

        setVisibility(GONE);
    }


    /**
     * Leaves mPlayerBinder set; mAudioConnection is cleared, so a later bindAudioService binds
     * again.
     */
    public void unbindService() {
        if (mAudioConnection != null) {
            mContext.unbindService(mAudioConnection);
            mAudioConnection = null;
        }
    }

    public void setOnShowAudioList(onShowAudioList onShowAudioList) {
        mOnShowAudioList = onShowAudioList;
    }

    @OnClick({R.id.center_al, R.id.header_fl, R.id.play_fl})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.center_al:
            case R.id.header_fl:
                // Opens the detail only when a callback is set and the course intro carries a
                // course code; otherwise the tap is ignored.
                if (mOnShowAudioList == null || getCourseIntrobean() == null || getCourseIntrobean().course == null || getCourseIntrobean().course.courseCode == null) {
                    return;
                }

                mOnShowAudioList.goSpecialColumnDetail();
                break;
            case R.id.play_fl:
                //当前正在播放，停止播放
                if (isMusicPlaying()) {
                    stopMusicPlay();
                } else {

                    if (mPlayerBinder == null) {
                        return;
                    }

                    if (mPlayVideoConflict != null) {
                        if (((VideoLiveActivity) mContext).isPlaying()) {
                            ((VideoLiveActivity) mContext).pausePlay();
                        }
                    }

                    // A positive position means a track was started earlier, so playback resumes.
                    // At 0, the first play-list entry is started with its first play URL. A
                    // missing or empty list leaves the tap without effect.
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver();
                    } else {
                        if (mPlayerBinder.getPlayList() == null || mPlayerBinder.getPlayList().size() == 0) {
                            return;
                        }
                        // Starts the first list entry with its first play URL. This assumes that
                        // entry has at least one play info.
                        mPlayerBinder.start(mPlayerBinder.getPlayList().get(0).id, mPlayerBinder.getCurrentPosition(), mPlayerBinder.getPlayList().get(0).playInfoList.get(0).playUrl);
                        mPlayerBinder.sendStartReciver();
                    }

                    // Refreshes the icon from the binder's state after the start or resume call.
                    switchPlayButton();
                }
                break;
        }
    }


    /**
     * Acts only while audio is playing; the bar stays visible and bound.
     */
    public void pausePlay() {
        if (isMusicPlaying()) {
            stopMusicPlay();
        }
    }

    /**
     * Callers check isMusicPlaying first, so mPlayerBinder is non-null here. The binder's stop is
     * followed by sendPauseReceiver, and then the icon switches to the idle state.
     */
    private void stopMusicPlay() {
        mPlayerBinder.stop();
        mPlayerBinder.sendPauseReceiver();

        switchPlayButton();
    }

    /**
     * Shows the playing icon while the binder reports playback, and the idle icon otherwise,
     * including when no binder is connected.
     */
    private void switchPlayButton() {
        mPlayButton.setImageResource((isMusicPlaying() ? R.mipmap.icon_playing_black_small : R.mipmap.icon_stop_small_black));
    }

    private boolean isMusicPlaying() {
        return (mPlayerBinder != null && mPlayerBinder.isPlaying());
    }

    /**
     * Implemented by the host to open the special column detail from a tap on the cover or centre
     * area.
     */
    public interface onShowAudioList {
        void goSpecialColumnDetail();
    }

    public interface playVideoConflict {
        ;
    }

    private playVideoConflict mPlayVideoConflict;
}
