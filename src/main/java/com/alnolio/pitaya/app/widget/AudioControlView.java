/*
 * Shows a compact bottom bar for course audio and drives it through a bound audio player service.
 * bindAudioService creates one connection. When the service connects, its callback stores the
 * binder and registers the hosting context as the view to update. Until then, most methods do
 * nothing or return null or false. setUpViews fills the name, progress and avatar from the
 * binder's course data, and OnClick toggles play and pause, either resuming from a saved position
 * or starting the first playlist item. dealPlayControllerView keeps the play icon and the avatar
 * rotation in step with the binder's playing state.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.logger.Logger;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AudioControlView extends AutoRelativeLayout{

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.close_fl)
    FrameLayout mCloseFl;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;
    @BindView(R.id.spread_fl)
    AutoFrameLayout mSpreadFl;
    /**
     * Created once by bindAudioService and cleared by stopPlay; while it is non-null,
     * bindAudioService will not bind again.
     */
    private ServiceConnection mAudioConnection;
    private Context mContext;
    /**
     * Set only in onServiceConnected and reset to null by stopPlay. Null means no service is
     * connected, and the null checks throughout this class rely on that.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private boolean isBound;
    private onShowAudioList mOnShowAudioList;
    /**
     * Only ever checked for null in OnClick. A non-null value makes OnClick treat mContext as a
     * VideoLiveActivity and pause its video before audio plays.
     */
    private playVideoConflict mPlayVideoConflict;

    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        return mPlayerBinder;
    }

    public void emptyAudioView() {
        mPlayerBinder.setAudioView(null);
    }


    /**
     * False both before the service connects and after stopPlay, because the binder is null in
     * both cases.
     */
    public boolean isPlaying() {
        return mPlayerBinder != null && mPlayerBinder.isPlaying();
    }

    public interface onShowAudioList {
        void goAudioListActivity();
    }

    /**
     * Declares no methods; an instance serves only as the non-null marker that OnClick checks.
     */
    public interface playVideoConflict {

    }


    /**
     * Binds with BIND_AUTO_CREATE, so the service is created if needed. The binder arrives later
     * in onServiceConnected, so mPlayerBinder may still be null when this returns. Calling this
     * again while a connection exists does nothing.
     */
    public void bindAudioService() {
        if (mAudioConnection == null) {
            mAudioConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) iBinder;
                    mPlayerBinder.setAudioType(AudioPlayerService.COURSE_AUDIO);
                    // The cast requires the hosting context to implement AudioView; otherwise a
                    // ClassCastException is thrown when the service connects.
                    mPlayerBinder.setAudioView((AudioView) mContext);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            Intent intent = new Intent(mContext, AudioPlayerService.class);
            isBound = mContext.bindService(intent, mAudioConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public AudioControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public AudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public AudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout to this view. ButterKnife then
        // fills the @BindView fields and wires clicks through AudioControlView_ViewBinding.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_audio, this);
        ButterKnife.bind(this, view);
    }

    private void goAudioListActivity(){
        // Needs mContext to be an Activity. Does nothing until the service has connected.
        if (mPlayerBinder == null) {
            return;
        }
        AudioListActivity.getAudioNeedContinueActivity((Activity) mContext,mPlayerBinder.getCourseIntroBean(),false);

    }
    /**
     * Returns null before the service connects or after stopPlay.
     */
    public CourseIntroResponse getCourseIntrobean(){
        if (mPlayerBinder != null) {
            return mPlayerBinder.getCourseIntroBean();
        }
        return null;
    }
    /**
     * Does nothing until the service has connected and holds a course. The context argument is
     * used only to load the avatar image.
     */
    public void setUpViews(Context context) {
        if (mPlayerBinder != null && mPlayerBinder.getCourseIntroBean() != null) {
            mCourseName.setText(mPlayerBinder.getCourseIntroBean().course.courseName);
            // Shows the current playback position rather than the track length, formatted as mm:ss
            // by getTotalTime.
            mCourseProgress.setText(getTotalTime(mPlayerBinder.getCurrentPosition()));
            if (mPlayerBinder.getCourseIntroBean().course.teacher != null){
                GlideArms.with(context)
                        .load(mPlayerBinder.getCourseIntroBean().course.teacher.teacherAvatar)
                        .override(Integer.MIN_VALUE)
                        .transform(new CircleCrop())
                        .into(mIvAvatar);
            }
            dealPlayControllerView();
        }
    }

    /**
     * Converts milliseconds to a zero-padded mm:ss string. For example, 125000 gives min 2 and sec
     * 5, so the result is "02:05". Minutes are not capped, so 6000000 gives "100:00".
     */
    public String getTotalTime(int progress) {
        //先转成秒
        //限定两位，若是为小于10 则前加0未
        int min = progress / 60 / 1000;
        int sec = progress / 1000 % 60;
        String curTime = min < 10 ? "0" + min : "" + min;
        curTime += ":" + (sec < 10 ? "0" + sec : "" + sec);
        return curTime;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void stopService() {
        mContext.stopService(new Intent(mContext, AudioPlayerService.class));
    }

    /**
     * Tears playback down completely: it stops and releases the player, unbinds, and nulls both
     * the binder and the connection so bindAudioService can bind afresh later. The view is hidden
     * even if the service never connected.
     */
    public void stopPlay() {
        if (mPlayerBinder != null) {
            mPlayerBinder.stop();
            mPlayerBinder.release();
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;
            clearRotationAnim();
            Logger.i("AudioControlView stopPlay");
        }
        setVisibility(GONE);
    }

    public void unbindService() {
        if (mAudioConnection != null)
            mContext.unbindService(mAudioConnection);
    }

    public void setOnShowAudioList(AudioControlView.onShowAudioList onShowAudioList) {
        this.mOnShowAudioList = onShowAudioList;
    }

    public void setPlayVideoConflict(playVideoConflict playVideoConflict){
        this.mPlayVideoConflict = playVideoConflict;
    }


    /**
     * Handles four clickable regions wired by AudioControlView_ViewBinding: the play area toggles
     * playback, and the other three open the audio list.
     */
    @OnClick({R.id.play_fl,  R.id.header_fl, R.id.spread_fl, R.id.center_al})
    public void OnClick(View view) {
       switch (view.getId()) {
            case R.id.play_fl:
                // Pause path: stops the player, refreshes the icon, and sends the pause
                // notification through the binder.
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    dealPlayControllerView();
                    mPlayerBinder.sendPauseReceiver();
                    clearRotationAnim();
                } else if (mPlayerBinder != null) {
                    if (mPlayVideoConflict != null) {
                        // Reached only when a playVideoConflict has been set, which requires
                        // mContext to be a VideoLiveActivity. A playing video is paused before
                        // audio starts.
                        if (((VideoLiveActivity)mContext).isPlaying()){
                            ((VideoLiveActivity)mContext).pausePlay();
                            clearRotationAnim();
                        }
                    }
                    // A positive saved position means playback was paused earlier, so it resumes.
                    // At 0, the first play URL of the first playlist item is started from the
                    // beginning.
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver();
                    } else {
                        // Requires a non-empty playlist whose first entry has at least one
                        // playInfoList item.
                        mPlayerBinder.start(mPlayerBinder.getPlayList().get(0).id, mPlayerBinder.getCurrentPosition(),mPlayerBinder.getPlayList().get(0).playInfoList.get(0).playUrl); //播放第一首
                        mPlayerBinder.sendStartReciver();
                    }
                    startRotationAnim();
                    dealPlayControllerView();
                }
                break;

            case R.id.header_fl:
            case R.id.center_al:
            case R.id.spread_fl:
                // A registered listener takes precedence; otherwise AudioListActivity is opened
                // directly.
                if (mOnShowAudioList != null) {
                    mOnShowAudioList.goAudioListActivity();
                } else {
                    goAudioListActivity();
                }
                break;
            default:
                break;
        }
    }



    /**
     * Loads rotation_image only when the avatar has no animation or one that has not started. An
     * already running spin is left alone, so repeated calls from dealPlayControllerView do not
     * restart it.
     */
    public void startRotationAnim() {
        if (mIvAvatar.getAnimation() != null){
            // 如果该动画已开始播放,不改变动画
            if (!mIvAvatar.getAnimation().hasStarted()){
                Animation mAnimation =   AnimationUtils.loadAnimation(mContext,R.anim.rotation_image);
                mAnimation.setInterpolator(new LinearInterpolator());
                if (mAnimation != null) {
                    mIvAvatar.startAnimation(mAnimation);
                }
            }
        } else {
            Animation mAnimation =   AnimationUtils.loadAnimation(mContext,R.anim.rotation_image);
            mAnimation.setInterpolator(new LinearInterpolator());
            if (mAnimation != null) {
                mIvAvatar.startAnimation(mAnimation);
            }
        }

    }

    public void clearRotationAnim() {
        mIvAvatar.clearAnimation();
    }

    /**
     * Same steps as the pause branch of OnClick, but does nothing unless audio is currently
     * playing.
     */
    public void pausePlay() {
        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
            mPlayerBinder.stop();
            dealPlayControllerView();
            mPlayerBinder.sendPauseReceiver();
            clearRotationAnim();
        }
    }

    /**
     * Shows audio_play_small and rotates the avatar while the binder is playing. Otherwise it
     * shows audio_stop_small and stops the rotation. It is called after each play-state change in
     * this view.
     */
    private void dealPlayControllerView() {
        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
            mPlayButton.setImageResource(R.mipmap.audio_play_small);
            startRotationAnim();
        } else {
            mPlayButton.setImageResource(R.mipmap.audio_stop_small);
            clearRotationAnim();
        }
    }


}
