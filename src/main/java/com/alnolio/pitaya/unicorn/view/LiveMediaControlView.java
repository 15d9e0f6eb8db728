/*
 * A composite video player view that inflates its own layout, binds its child views and hands
 * playback calls to one of two controllers: an on-demand one or a live one, created by
 * setCourseType. Most public playback methods forward to whichever controller exists, checking the
 * on-demand one first, and return a fixed default when neither exists. Touch gestures from the
 * base layout drive brightness, volume, seeking, play/pause and the control overlay, which hides
 * itself five seconds after being shown. A live-class countdown and a finished screen are switched
 * here too. Call setMediaControlViewImpl and setContractView before setCourseType, because the
 * controllers capture those references when they are built. Detaching stops the timer and
 * playback.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.DeviceUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.widget.video.LiveVideoControl;
import com.alnolio.pitaya.app.widget.video.VodVideoControl;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Acts as its own gesture listener, countdown-end listener and quality and speed picker callback;
 * initView registers it for all four.
 */
public class LiveMediaControlView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener, CountdownView.OnCountdownEndListener, MediaQualityView.Callback, MediaSpeedView.Callback {
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tv_online_num)
    TextView mOnlineCountText;
    @BindView(R.id.countdown_view)
    CountdownView mCountDownView;
    @BindView(R.id.rl_live_count_down)
    ViewGroup mBgCountDownLayout;
    @BindView(R.id.ll_count_down_layout)
    ViewGroup mCountDownLayout;
    @BindView(R.id.ll_lvie_finish)
    ViewGroup mLiveFinishLayout;
    @BindView(R.id.media_controller)
    LiveMediaController mMediaController;
    @BindView(R.id.media_center_show_view)
    MediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootLayout;
    @BindView(R.id.quality_view)
    MediaQualityView mediaQualityView;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;
    /**
     * Returned by getPlayState from the active controller; WAIT is reported when neither
     * controller exists yet.
     */
    public enum PlayState {
        PLAYING,    //播放中
        LOADING,    //加载中
        PAUSE,      //暂停
        COMPLETE,   //播放完毕
        ERROR,      //播放出错
        WAIT        //等待分钟
    }
    private PlayState mPlayState = PlayState.WAIT;                 //视频播放器当前播放状态
    public interface Impl {
        void onPlayTurn();                  //播放、暂停切换
        void onPlayComplete();              //视频播放完成
        void showMessage(@NonNull String message);
    }

    /**
     * Host callbacks: onCountDownEnd is fired from onEnd when the countdown finishes, and
     * onPlayTurn is fired by a double tap; this reference is also passed into each controller when
     * setCourseType builds it.
     */
    public interface MediaControlViewImpl {
        void onPlayTurn();          //播放、暂停切换
        void onPlayComplete();      //视频播放完成
        void showMessage(@NonNull String message);
        void onCountDownEnd();      //直播开课倒计时结束

    }
    /**
     * Decides which branch toggleControlVisibility takes; it starts true, so the first toggle
     * hides the overlay.
     */
    private boolean isControlShowing = true;                //控制layout是否在显示状态
    /**
     * Pending auto-hide timer; scheduleControlLayout replaces it, and it is disposed when the
     * overlay is hidden by hand and on detach.
     */
    private Disposable mControlSubscription;                //隐藏控制Disposable
    private MediaControlViewImpl mMediaControlViewImpl;     //接口
    private boolean mIsUnicorn;                             //独角兽视频还是普通视频
    private Context mContext;
    /**
     * Built lazily by setCourseType; when both controllers exist, getters answer from this one
     * first, while void forwarders call both.
     */
    private VodVideoControl mVodVideoControl;             //点播视频播放控制
    private LiveVideoControl mLiveVideoControl;
    private LiveVideoPlayContract.View mContractView;       //视频播放View
    private List<VideoQualityBean> mVideoQualityList;                //清晰度列表
    private VideoQualityBean mDefaultVideoQuality;                         //当前默认清晰度
    /**
     * Upper bound of the stream volume, read once in initView and used by onVolumeGesture to scale
     * drag distance.
     */
    private int maxVolume = 0;
    /**
     * Stream volume read in onDown, so each volume drag is measured from the level at touch-down.
     */
    private int oldVolume = 0;

    public LiveMediaControlView(Context context) {
        super(context);
        initView(context);
    }

    public LiveMediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveMediaControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to this view, and bind must run
        // before the listener calls below because they use the @BindView fields it fills.
        final View view = View.inflate(context, R.layout.live_media_control, this);
        ButterKnife.bind(this, view);
        mContext = context;
        setVideoGestureListener(this);
        maxVolume = VideoUtils.getStreamMaxVolume(context);
        mCountDownView.setOnCountdownEndListener(this);
        mediaQualityView.setCallback(this);
        mediaSpeedView.setCallback(this);
    }

    /**
     * 直播在线人数
     *
     * @param onlineNum
     */
    public void setOnlineNum(long onlineNum) {
        mOnlineCountText.setVisibility(View.VISIBLE);
        // The shown count is the given number plus 999, so an input of 5 displays 1004 above the
        // "online" label.
        mOnlineCountText.setText(Html.fromHtml("·直播中<br/>" + (onlineNum + 999l) + "人在线"));
    }

    public void setCourseName(String courseName) {
        mMediaCenterShowView.setCourseName(courseName);
    }

    public void setCourseType(boolean isLiveCourse){
          // Each branch builds its controller only once; a repeated call with the same flag keeps
          // the existing controller and the references it captured.
          if (isLiveCourse){
              if (mLiveVideoControl==null){
                  mLiveVideoControl=new LiveVideoControl(mTXCloudVideoView,mContext,mMediaController,mMediaControlViewImpl,mMediaCenterShowView,mContractView);
              }
          }else {
              if (mVodVideoControl == null) {
                  mVodVideoControl = new VodVideoControl(mTXCloudVideoView, mContext, mMediaController, mMediaControlViewImpl, mMediaCenterShowView, mContractView);
              }
          }
    }

    public boolean isVideoPause() {
        // Reports paused when no controller exists, so callers treat an unconfigured player as not
        // running.
        if (mVodVideoControl!=null){
            return mVodVideoControl.isVideoPause();
        }
        if (mLiveVideoControl!=null){
            return mLiveVideoControl.isVideoPause();
        }
        return true;
    }

    public void resumePlay() {
        // Unlike the getters, both controllers are resumed if both have been created; pausePlay
        // below does the same.
        if (mVodVideoControl!=null){
            mVodVideoControl.resumePlay();
        }
        if (mLiveVideoControl!=null){
            mLiveVideoControl.resumePlay();
        }

    }

    public boolean isVideoPlaying() {
        if (mVodVideoControl!=null){
            return mVodVideoControl.isVideoPlaying();
        }
        if (mLiveVideoControl!=null){
            return mLiveVideoControl.isVideoPlaying();
        }
        return false;
    }

    public void pausePlay() {
        if (mVodVideoControl!=null){
            mVodVideoControl.pausePlay();
        }
        if (mLiveVideoControl!=null){
            mLiveVideoControl.pausePlay();
        }
    }

    public void playVideo(String videoUrl, boolean loadProgress) {
        if (mVodVideoControl!=null){
            // loadProgress is passed only to the on-demand controller; the live one gets the URL
            // alone.
            mVodVideoControl.playVideo(videoUrl, loadProgress);
            mMediaController.setSpeedShow();
        }
        if (mLiveVideoControl!=null){
            mLiveVideoControl.playVideo(videoUrl);
            // Live FLV URLs get a two-entry quality list derived by suffix, for example "room.flv"
            // becomes "room_900.flv" for the first, default entry and "room_550.flv" for the
            // second; String.replace changes every ".flv" in the URL, not only the ending.
            if (!TextUtils.isEmpty(videoUrl) && videoUrl.endsWith(".flv")) {
                List<VideoQualityBean> list = new ArrayList<>();
                String url = videoUrl.replace(".flv","_900.flv");
                String lowUrl = videoUrl.replace(".flv","_550.flv");
                list.add(new VideoQualityBean("高清", "高清", url, true));
                list.add(new VideoQualityBean("流畅", "流畅", lowUrl, false));
                setVideoQualityList(list,list.get(0));
            }
        }
    }

    /**
     * This getter and the progress getters further down only have an on-demand source and return 0
     * otherwise.
     */
    public int getSensorStartProgress() {
        if (mVodVideoControl!=null){
            return mVodVideoControl.getSensorStartProgress();
        }
        return 0;
    }


    public String loadDownloadUrl(String download_url) {
        if (mVodVideoControl!=null){
            return mVodVideoControl.loadDownloadUrl(download_url);
        }
        // Without an on-demand controller the download URL resolves to an empty string rather than
        // null.
        return "";
    }


    public PlayState getPlayState() {
        if (mVodVideoControl!=null){
            return mVodVideoControl.getPlayState();
        }
        if (mLiveVideoControl!=null){
            return mLiveVideoControl.getPlayState();
        }
        return PlayState.WAIT;
    }//无播放控制时默认播放状态是等待

    public void onProgressBarkDraging(int progress ) {
        if (mVodVideoControl!=null){
            mVodVideoControl.onProgressBarkDraging(progress);
        }
    }

    public void updatePlayProgress() {
        if (mVodVideoControl!=null){
            mVodVideoControl.updatePlayProgress();
        }
    }


    /**
     * 直播UI样式（屏蔽部分按钮）
     *
     * @param isLiveCourse 是否为直播
     */
    public void setLiveCourseView(boolean isLiveCourse) {
        // The countdown backdrop is shown for live courses and removed for others; onEnd and
        // setLiveCountLayoutGone also remove it later.
        mMediaController.setLiveCourseView(isLiveCourse);
        if (isLiveCourse) {
            mBgCountDownLayout.setVisibility(View.VISIBLE);
        } else {
            mBgCountDownLayout.setVisibility(View.GONE);
        }
    }

    public void startLiveCountDown(long millisInFuture) {
        mCountDownLayout.setVisibility(View.VISIBLE);
        mLiveFinishLayout.setVisibility(View.GONE);
        // Whole hours via integer division, for example 360,000,000 ms gives 100; at 100 hours or
        // more the countdown is reconfigured to convert days into hours with a wider hour suffix
        // margin.
        float hours = (int) (millisInFuture / 3600 / 1000);
        if (hours >= 100) {
            DynamicConfig dynamicConfig = new DynamicConfig.Builder()
                    .setSuffixHourLeftMargin(10)
                    .setConvertDaysToHours(true).build();
            mCountDownView.dynamicShow(dynamicConfig);
        }

        // Counting ends in onEnd, which this view registered as the end listener in initView.
        mCountDownView.start(millisInFuture);
    }

    public void setLiveFinishLayout() {
        mCountDownLayout.setVisibility(View.GONE);
        mLiveFinishLayout.setVisibility(View.VISIBLE);
    }

    public void setLiveCountLayoutGone() {
        mBgCountDownLayout.setVisibility(View.GONE);
    }

    public void updatePlayProgressLive(Long curProgress) {
        if (mLiveVideoControl!=null){
            // Live progress updates are dropped for a null value or while nothing is playing.
            if (curProgress == null || !isVideoPlaying()) {
                return;
            }
            mLiveVideoControl.updatePlayProgress(curProgress);
        }
    }

    public void setLiveFinishTime(long liveFinishTime) {
        if (mLiveVideoControl !=null){
            mLiveVideoControl.setLiveFinishTime(liveFinishTime);
        }
    }

    //直播开课倒计时结束
    @Override
    public void onEnd(CountdownView cv) {
        // Hides the countdown backdrop before notifying the host; the host callback must be set by
        // then or this call fails.
        mBgCountDownLayout.setVisibility(View.GONE);
        mMediaControlViewImpl.onCountDownEnd();
    }


    public void setMediaControlViewImpl(MediaControlViewImpl mediaControlViewImpl) {
        mMediaControlViewImpl = mediaControlViewImpl;
    }

    public void setMediaControl(LiveMediaController.MediaControlImpl mediaControlImpl) {
        this.mMediaController.setMediaControl(mediaControlImpl);
    }

    public void setMediaCenterShowImpl(MediaCenterShowView.MediaCenterViewImpl mediaCenterViewImpl) {
        this.mMediaCenterShowView.setMediaCenterViewImpl(mediaCenterViewImpl);
    }

    public void setContractView(IView mContractView) {
        // The argument must implement LiveVideoPlayContract.View, otherwise the cast throws
        // ClassCastException.
        this.mContractView = (LiveVideoPlayContract.View) mContractView;
    }

    public void setIsUnicorn(boolean isUnicorn) {
        mIsUnicorn = isUnicorn;
    }

    //返回键view显示
    public void setFullBackVisible(boolean visible) {
        mMediaCenterShowView.setFullBackVisible(visible);
    }

    /**
     * 配置全屏很半屏页面ui
     *
     * @param full
     */
    public void setFullScreenUILayoutVisible(boolean full) {
        // When full is true the back view is hidden and the height is fixed at 208dp; when false
        // the back view is shown and the view fills its parent; setSmallScreenVideoHeight applies
        // the same 208dp height alone.
        setFullBackVisible(!full);
        if (full) {
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(mContext, 208f)));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setSmallScreenVideoHeight() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(mContext, 208f)));
    }

    /**
     * 隐藏控制UI展示view
     */
    public void setWatchUILayoutVisible(boolean visible) {
        mMediaController.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the controller also hides its course selection; showing it does not restore that.
        if (!visible) mMediaController.setSelectCourseHide();
        // The back view follows the overlay only in full screen, and this requires the contract
        // view to be set.
        if (mContractView.isFullSceen()) {
            mMediaCenterShowView.setFullBackVisible(visible);
        }
    }


    /**
     * 点击切换mediaController以及视频语音控制UIlayout显示
     */
    public void toggleControlVisibility() {
        // Hiding cancels any pending auto-hide; showing starts a new five-second timer, whose
        // firing calls this method again and takes the hide branch.
        if (isControlShowing) {
            unSubscribeControlLayout();
            setWatchUILayoutVisible(false);
        } else {
            setWatchUILayoutVisible(true);
            scheduleControlLayout();
        }
        isControlShowing = !isControlShowing;
    }

    //透明度渐变动画
    private void startAlphaAnimation() {
        // Asks the transition framework to animate the next layout change inside the root layout.
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * 五秒后隐藏控制UIlayout
     */
    public void scheduleControlLayout() {
        // Cancelling first keeps at most one pending hide, so repeated shows restart the five
        // seconds instead of stacking timers.
        unSubscribeControlLayout();
        mControlSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> toggleControlVisibility());
    }

    /**
     * 取消操作页面消失定时任务
     */
    public void unSubscribeControlLayout() {
        unsubscribe(mControlSubscription);
    }


    public void unsubscribe(Disposable subscription) {
        // Accepts null and already disposed handles, so it can be called before any timer was
        // scheduled.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the auto-hide timer so it cannot toggle views after detach, then releases the
        // video surface and stops both controllers.
        unsubscribe(mControlSubscription);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        if (mVodVideoControl!=null){
            mVodVideoControl.unDispose();
            mVodVideoControl.stopPlay();
        }
        if (mLiveVideoControl != null){
            mLiveVideoControl.stopPlay();
        }
    }

    //左边屏幕调节亮度、右边调节音量
    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Each gesture also closes the quality picker; only single tap closes the speed picker.
        mMediaCenterShowView.showLightDialog(distanceY);
        mediaQualityView.setVisibility(GONE);
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Pixels per volume unit, then upward drag over that plus the touch-down volume: height
        // 1500 and max 15 give step 100, and a 250px upward drag from volume 5 gives 7.5,
        // truncated to 7.
        int step = (getHeight() / maxVolume);
        int volume = (int) ((e1.getY() - e2.getY()) / step + oldVolume);
        VideoUtils.setStreamVolume(getContext(), volume);
        // Percent of maximum, for example 7 of 15 gives about 46.7, shown as level ceil(4.67) = 5
        // out of 10; the icon choice uses the unclamped value, then values above 100 are capped.
        float voice = volume / Float.valueOf(maxVolume) * 100;
        if (voice > 0){
            mMediaCenterShowView.setVoiceOnIcon();
        }else{
            mMediaCenterShowView.setVoiceOffIcon();
        }
        if (voice > 100f) {
            voice = 100f;
        }
        mMediaCenterShowView.showVoiceDialog((int)Math.ceil(voice / 10d));
        Timber.d("voice=" + voice + "===" + (voice / 10d));
        mediaQualityView.setVisibility(GONE);
    }

    //快进或快退业务逻辑
    @Override
    public void onFF_REWGesture(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
        // Horizontal offset from the first touch point decides direction: positive seeks forward,
        // zero or negative backward; only the on-demand controller applies the seek, although the
        // icon changes for both.
        mContractView.stopSeekBarUpdate();
        //减去初始迹点
        float distance = lastEvent.getX() - firstEvent.getX();
        Timber.d("onFF_REWGesture: offset " + distance);
        Timber.d("onFF_REWGesture: ly_VG.getWidth()" + getWidth());
        if (distance > 0) {
            //前进
            mMediaCenterShowView.setAfaterProgressIcon();
            if (mVodVideoControl!=null){
                mVodVideoControl.updateAfterProgress(distance, getWidth());
            }
        } else {
            //后退
            mMediaCenterShowView.setBeforeProgressIcon();
            if (mVodVideoControl!=null){
                mVodVideoControl.updateBeforeProgress(distance, getWidth());
            }
        }
        mediaQualityView.setVisibility(GONE);
    }

    //单击时候切换控制layout显示
    @Override
    public void onSingleTapGesture(MotionEvent event) {
        mediaQualityView.setVisibility(GONE);
        mediaSpeedView.setVisibility(GONE);
        toggleControlVisibility();
    }

    @Override
    public void onDoubleTapGesture(MotionEvent event) {
        // Ignored without a host callback or while waiting, which is also the answer when no
        // controller exists.
        if (mMediaControlViewImpl == null) {
            return;
        }
        if (isVideoWaiting()) {
            return;
        }
        //双击时刻根据当前视频播放状态 播放暂停、播放中切换
        if (mVodVideoControl!=null){
            // Playing or paused both ask the host to toggle, but only a pause from playing
            // schedules the center toast; any other state does nothing.
            if (mVodVideoControl.isVideoPlaying()) {
                mMediaControlViewImpl.onPlayTurn();
                mMediaCenterShowView.scheduleToastLayout();
            } else if (mVodVideoControl.isVideoPause()) {
                mMediaControlViewImpl.onPlayTurn();
            }
        } else if (mLiveVideoControl!=null){
            if (mLiveVideoControl.isVideoPlaying()) {
                mMediaControlViewImpl.onPlayTurn();
                mMediaCenterShowView.scheduleToastLayout();
            } else if (mLiveVideoControl.isVideoPause()) {
                mMediaControlViewImpl.onPlayTurn();
            }
        }
    }

    public boolean isVideoWaiting() {
        if (mVodVideoControl!=null){
            return mVodVideoControl.isVideoWaiting();
        }
        if (mLiveVideoControl!=null){
            return mLiveVideoControl.isVideoWaiting();
        }
        return true;
    }

    public void showQualityView() {
        mediaQualityView.setVisibility(VISIBLE);
        // Toggles the overlay after showing the picker, so it hides the controls if they were
        // visible, or shows them with a new auto-hide timer; showSpeedView behaves the same.
        toggleControlVisibility();
    }

    public void showSpeedView() {
        mediaSpeedView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    private void setVideoQualityList(List<VideoQualityBean> videoQualityList, VideoQualityBean defaultQuality) {
        mVideoQualityList = videoQualityList;
        // The list is stored even when null or empty, but the controller label and picker are
        // updated only for a non-empty list.
        if (mVideoQualityList != null && mVideoQualityList.size() != 0) {
            mMediaController.setQualityShow(defaultQuality.shortTitle);
            mediaQualityView.setVideoQualityList(mVideoQualityList);

        } else {
            return;
        }

    }

    public void updateVideoQuality(VideoQualityBean quality) {
        mDefaultVideoQuality = quality;
        // The quality argument must be non-null because its short title is read directly.
        mMediaController.setQualityShow(mDefaultVideoQuality.shortTitle);
    }

    @Override
    public void onQualitySelect(VideoQualityBean quality) {
        // Closes the picker and relabels the controller first; only the live controller switches
        // streams.
        mediaQualityView.setVisibility(GONE);
        updateVideoQuality(quality);
        if (mLiveVideoControl!=null){
            mLiveVideoControl.switchStream(quality);
        }
    }

    @Override
    public void onSpeedChange(VideoSpeedBean speed) {
        mediaSpeedView.setVisibility(GONE);
        // Only the on-demand controller changes its playback rate; the label changes either way.
        mMediaController.setSpeedShow(speed.title);
        if (mVodVideoControl!=null){
            mVodVideoControl.setRate(speed.speed);
        }
    }

    @Override
    public void onDown(MotionEvent event) {
        if (mVodVideoControl!=null){
            mVodVideoControl.onDown(event);
        }
        // Captures the volume baseline for onVolumeGesture at every touch-down, after the
        // on-demand controller has seen the event.
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    @Override
    public void onEndFF_REW(MotionEvent event) {
        if (mVodVideoControl!=null){
            mVodVideoControl.onEndFF_REW(event);
        }
    }

    public void setSelectCourseButtonShow() {
        mMediaController.setSelectCourseButtonShow();
    }

    public void setUpCoursePlayBackBean(List<PlaybackBean> listBean, int startPosition) {
        mMediaController.setUpCoursePlayBackBean(listBean, startPosition);
    }

    public void setSelectUI(int position) {
        mMediaController.setSelectUI(position);
    }

    public int getCurProgress() {
        if (mVodVideoControl!=null){
           return mVodVideoControl.getCurProgress();
        }
        return 0;
    }

    public int getTotalProgress(){
        if (mVodVideoControl!=null){
            return mVodVideoControl.getTotalProgress();
        }
        return 0;
    }

    public int getStartProgress() {
        if (mVodVideoControl!=null){
            return mVodVideoControl.getStartProgress();
        }
        return 0;
    }

    public void setStartProgress(int startProgress) {
        if (mVodVideoControl!=null){
            mVodVideoControl.setStartProgress(startProgress);
        }
    }
}
