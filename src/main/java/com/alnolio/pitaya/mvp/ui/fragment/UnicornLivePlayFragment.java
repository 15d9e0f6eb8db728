/*
 * Plays a live stream or a list of recorded parts in a Tencent TXLivePlayer and answers the
 * UnicornLiveControlView callbacks, since the fragment registers itself as that view's listener.
 * Host activities feed it data: setLiveCountDown and setLiveTime drive the clocks before and
 * during a live class, setupLiveVideoUrl gives the live stream, and setLookOrRecordList gives the
 * playback parts. The url and isLiveClass fields are shared: the URL setters write them and
 * onStartPlay reads them to start the player. During live play a one-second timer counts watched
 * seconds and sends them through the presenter every 120 seconds. On pause, unsent seconds go to a
 * LitePal table that the next startCountTime uploads, and the playback position is written to
 * PlaybackRememberInfoCache under mLessonId.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;
import com.alnolio.pitaya.di.component.DaggerUnicornLivePlayComponent;
import com.alnolio.pitaya.di.module.UnicornLivePlayModule;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornLiveProgressCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class UnicornLivePlayFragment extends MySupportFragment<UnicornLivePlayPresenter> implements UnicornLivePlayContract.View, ITXLivePlayListener, CountdownView.OnCountdownEndListener {
    /**
     * Number of counted seconds after which the watch timer sends a report; it is compared with
     * mCurUploadTime, which rises by one on each tick that is not paused.
     */
    private static final long COUNT_TIME = 120L;
    /**
     * While true, setupLiveVideoUrl and setLookOrRecordUrl store the URL without calling
     * onStartPlay; the control view can read and reset it through getFirstPlay and setFirstPlay.
     */
    private boolean isFirstPlay = true;
    /**
     * Cleared by onStartPlay; until then savePlayRecord writes nothing, so a lesson the player
     * never started keeps its earlier saved position.
     */
    private boolean isFirstClick = true;
    @BindView(R.id.live_control)
    UnicornLiveControlView mLiveControlView;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    /**
     * Created in initVideoSetting and set to null by destroyVideoView; isPlayerNoNull checks it
     * together with the video view.
     */
    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTxLiveConfig;
    /**
     * Set by setupLiveVideoUrl and cleared by setLookOrRecordUrl; it picks the mode passed to
     * startLivePlay, turns on the quality list in onStartPlay, and decides in onPause whether
     * watch seconds are cached.
     */
    private boolean isLiveClass = false;
    @BindView(R.id.countdown_view)
    CountdownView mCountDownView;
    @BindView(R.id.ll_count_down_layout)
    ViewGroup mCountDownLayout;
    @BindView(R.id.rl_live_count_down)
    ViewGroup mBgCountDownLayout;
    @BindView(R.id.ll_lvie_finish)
    ViewGroup mLiveFinishLayout;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    /**
     * Seconds since the live class began; setLiveTime sets it and its one-second interval raises
     * it for the control view's clock.
     */
    private long mResultTime;
    /**
     * Holds only the live-clock subscription of setLiveTime; the watch timer of startCountTime is
     * registered through addDispose instead.
     */
    private Disposable mDisposable;
    /**
     * Set to an empty string rather than null when a setter gets no URL, so isSamePlayUrl can call
     * equals on it.
     */
    private String url = "";
    private List<PlaybackBean> mPlaybackBeanList;
    private String mLessonId;
    /**
     * Cleared by onPausePlay and set by onResumePlay, so timer ticks during a pause add nothing to
     * mCurUploadTime.
     */
    private boolean isCanContinueTime = true;
    @BindView(R.id.recyclerview)
    RecyclerView mSelectCourseView;
    @Inject
    LiveSelectCourseAdapter mSelectCourseAdapter;
    @BindView(R.id.ll_select_course_layout)
    ViewGroup mSelectCourseLayout;
    @BindView(R.id.tv_select_course_des)
    TextView mSelectCourseDes;
    /**
     * Set when the pre-live countdown ends; on a first play, setupLiveVideoUrl then asks the
     * control view to play and clears it.
     */
    private boolean isCountDownFinish;
    private boolean isFromLiveRoom;
    /**
     * Position and duration from the last PLAY_EVT_PLAY_PROGRESS event; savePlayRecord stores
     * mProgress as the part position, which getSaveProgressText later shows as minutes and
     * seconds.
     */
    private int mProgress;
    private int mDuration;
    private String mCourseCode;
    /**
     * Live seconds watched but not yet sent; it returns to zero after each upload and after
     * saveUploadProgress stores it.
     */
    private int mCurUploadTime;
    private UnicornLiveProgressCache mProgressCache;

    /**
     * The two values travel under the keys "argument" and "argument2", which initData reads back,
     * so both sides must use the same keys.
     */
    public static UnicornLivePlayFragment newInstance(boolean isFromLiveRoom, String courseCode) {
        UnicornLivePlayFragment fragment = new UnicornLivePlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("argument", isFromLiveRoom);
        bundle.putString("argument2", courseCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornLivePlayComponent
                .builder()
                .appComponent(appComponent)
                .unicornLivePlayModule(new UnicornLivePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unicorn_live_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingSmart(getActivity(), mRootView);
        // Read before initSelectCourseLayout and initRecyclerView, because both of them use
        // isFromLiveRoom.
        isFromLiveRoom = getArguments().getBoolean("argument");
        mCourseCode = getArguments().getString("argument2");
        initSelectCourseLayout();
        initVideoSetting();
        initRecyclerView();
        mCountDownView.setOnCountdownEndListener(this);
    }

    private void uploadPlayProgress() {
        // Sends the seconds counted for mCourseCode; the timer callback sets the counter back to
        // zero right after this.
        mPresenter.uploadUnicornLiveProgress(mCourseCode, mCurUploadTime);
    }

    /**
     * 开始计时
     */
    public void startCountTime() {
        // Rows written by saveUploadProgress during earlier pauses are sent first, one upload
        // request per row, each with its own course code.
        List<UnicornLiveProgressCache> all = LitePal.findAll(UnicornLiveProgressCache.class);
        if (all != null && !all.isEmpty()) {
            for (UnicornLiveProgressCache cache : all) {
                mPresenter.uploadUnicornLiveProgress(cache.getCourseCode(), cache.getLearnTime());
            }
        }
        // The rows are removed right after their uploads are requested, so this method sends each
        // cached value only once. An upload that fails caches its seconds again in the presenter.
        LitePal.deleteAll(UnicornLiveProgressCache.class);
        // Both setLiveCountLayoutGone and onEnd call this method, so it can run more than once;
        // unDispose runs before the new timer subscription is added through addDispose.
        unDispose();
        // Arguments are start 1, count Integer.MAX_VALUE, initial delay 0 and period one second,
        // so the first tick comes at once and later ticks follow each second.
        Observable.intervalRange(1, Integer.MAX_VALUE, 0, 1, TimeUnit.SECONDS) //每1秒循环
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isCanContinueTime) {
                            mCurUploadTime++;
                        }
                        // Exact equality: after 120 ticks that are not paused the counter reaches
                        // 120, the seconds are sent and the count starts again at 0; paused ticks
                        // leave it unchanged, so nothing is sent during a pause.
                        if (COUNT_TIME == mCurUploadTime) {
                            uploadPlayProgress();
                            mCurUploadTime = 0;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置选课区域的UI
     */
    private void initSelectCourseLayout() {
        // Only the live-room variant changes colours, to a dark background with white description
        // text; otherwise the layout keeps its own colours.
        if (isFromLiveRoom) {
            mSelectCourseLayout.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.color1B104E));
            mSelectCourseDes.setTextColor(ArmsUtils.getColor(getActivity(), R.color.white));
        }
    }

    private void initRecyclerView() {
        // Parts are shown in a horizontal row; a tapped position goes to the control view, which
        // handles switching to that part.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mSelectCourseView.setHasFixedSize(true);
        mSelectCourseView.setLayoutManager(manager);
        mSelectCourseAdapter.setFromLiveRoom(isFromLiveRoom);
        mSelectCourseView.setAdapter(mSelectCourseAdapter);
        mSelectCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLiveControlView.onSelectCourse(position);
            }
        });
    }


    private void initVideoSetting() {
        // Player and config are created only when absent, so a second call reuses them; hardware
        // decoding is off and the picture is scaled to fit the view's resolution.
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(getActivity());
        }
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        mTxLivePlayer.enableHardwareDecode(false);
        if (mTxLiveConfig == null) {
            mTxLiveConfig = new TXLivePlayConfig();
        }
        mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTxLivePlayer.setConfig(mTxLiveConfig);
        // Player events go to onPlayEvent, and control-view actions such as play, pause and full
        // screen come back to this fragment.
        mTxLivePlayer.setPlayListener(this);
        mLiveControlView.setListener(this);
    }

    /**
     * 设置直播图片消失 开始计时
     */
    public void setLiveCountLayoutGone() {
        mBgCountDownLayout.setVisibility(View.GONE);
        startCountTime();
    }

    /**
     * 设置直播三个都结束了的UI
     */
    public void setLiveFinishLayout() {
        mCountDownLayout.setVisibility(View.GONE);
        mLiveFinishLayout.setVisibility(View.VISIBLE);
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
    public boolean isPlayerNoNull() {
        return mTxLivePlayer != null && mTXCloudVideoView != null;
    }

    /**
     * 设置老师头像
     *
     * @param teacherAvator
     */
    public void setLiveTeacherAvator(String teacherAvator) {
        mLiveControlView.setLiveTeacherAvator(teacherAvator);
    }


    /**
     * 设置直播时间
     *
     * @param resultTime
     */
    public void setLiveTime(long curTime, long resultTime) {
        // Works in epoch seconds: curTime is the start and resultTime the end. Example: start
        // 1000, now 1300, end 4600 gives mResultTime 300, which is shown; each later tick passes
        // the current value and then adds one.
        long zoneTime = Calendar.getInstance().getTimeInMillis() / 1000;
        mResultTime = zoneTime - curTime; //当前时间来判断应该显示多少时候

        if (curTime < zoneTime && zoneTime < resultTime) {//当前时间大于开始直播时间
            mLiveControlView.setLiveTime(mResultTime);

            // Cancels an earlier clock so repeated calls don't stack subscriptions; the interval
            // runs off the main thread, so it is moved to the main thread before it updates the
            // view.
            dispose();    //先取消消息
            mDisposable = Observable.interval(1, TimeUnit.SECONDS)  //每1秒轮询一次
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mLiveControlView.setLiveTime(mResultTime++);
                    });
        }
    }

    /**
     * 直播视频地址
     *
     * @param url
     */
    public void setupLiveVideoUrl(String url, String title, int playTimes) {
        isLiveClass = true;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        mLiveControlView.setLiveDefaultUI(title, playTimes);
        // Later calls start the new stream at once; on the first call playback starts only if the
        // countdown has already ended, and otherwise the control view's play action starts it.
        if (!isFirstPlay) {
            onStartPlay();
        } else {
            if (isCountDownFinish) {
                mLiveControlView.playVideo();
                isCountDownFinish = false;
            }
        }
        isFirstPlay = false;
        setOnlineDatas();
    }

    /**
     * 设置上方的数据
     */
    private void setOnlineDatas() {
        // Refreshes the header data of the two host activity types; any other host gets nothing.
        if (getActivity() instanceof BroadcastRoomActivity) {
            ((BroadcastRoomActivity) getActivity()).setLiveTeacherAvator();
            ((BroadcastRoomActivity) getActivity()).setLiveTime();
        } else if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setLiveTime();
        }
    }


    /**
     * 设置回看或录播列表
     *
     * @param mPlaybackBeanList
     * @param title
     * @param lessonId
     * @param courseId
     */
    public void setLookOrRecordList(List<PlaybackBean> mPlaybackBeanList, String title, String lessonId, int courseId) {
        // The list is kept as given; bindDataToSelectCourse marks its first item selected and
        // takes its URL before the control view is asked to play.
        this.mPlaybackBeanList = mPlaybackBeanList;
        this.mLessonId = lessonId;
        mLiveControlView.setLookOrRecordDefaultUI(this.mPlaybackBeanList, title, courseId);
        bindDataToSelectCourse();
        mLiveControlView.playVideo();
    }

    /**
     * 绑定数据
     */
    private void bindDataToSelectCourse() {
        // Example: three parts mark part 0 selected, load its URL and show the selector; a null or
        // empty list hides the selector and leaves url unchanged.
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(0);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
            setLookOrRecordUrl(playbackBean.playUrl, 0L);
            mSelectCourseLayout.setVisibility(View.VISIBLE);
        } else {
            mSelectCourseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectUI(int position) {
        // Clears every selected flag, not just the first, then marks the chosen one; needs a
        // non-null list and a position inside it.
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean playbackBean = mPlaybackBeanList.get(i);
                playbackBean.isSelected = false;
                mSelectCourseAdapter.setData(i, playbackBean);
            }
        }
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        playbackBean.isSelected = true;
        mSelectCourseAdapter.setData(position, playbackBean);
    }

    public boolean isPlaying() {
        return mLiveControlView.isPlaying();
    }

    /**
     * 设置播放状态
     *
     * @param state
     */
    public void setNoPlayDefaultUI(int state) {
        mLiveControlView.setNoPlayDefaultUI(state);
    }

    public void setLiveCountDown(long countTime, long resultTime) {
        // The start time comes in epoch seconds and is scaled to milliseconds to match the clock.
        // Example: a start 2 hours ahead gives result 7,200,000 ms and totalHours 2, so the
        // countdown starts with its default layout; if the start has passed, nothing is shown.
        long zoneTime = Calendar.getInstance().getTimeInMillis();//当前时间
        countTime *= 1000;
        if (zoneTime < countTime) {//当前时间早于开始直播时间
            mCountDownLayout.setVisibility(View.VISIBLE);
            mLiveFinishLayout.setVisibility(View.GONE);
            long result = countTime - zoneTime;
            long totalHours = result / 3600 / 1000;
            // From 100 hours left the countdown gets a config that turns days into hours and
            // widens the margin before the hour suffix.
            if (((int) totalHours) >= 100) {//设置超过100小时用天来显示
                DynamicConfig dynamicConfig = new DynamicConfig.Builder()
                        .setSuffixHourLeftMargin(10)
                        .setConvertDaysToHours(true).build();
                mCountDownView.dynamicShow(dynamicConfig);
            }
            mCountDownView.start(result);
        }
    }

    public boolean isFullScreen() {
        return mLiveControlView != null && mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean firstLook) {
        mLiveControlView.setFullScreen(firstLook);
    }

    @Override
    public void onFullScreen() {
        // Full screen clears the root padding, makes both views fill the parent, locks landscape
        // and hides the status bar; onSmallScreen reverses each step.
        mRootView.setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mLiveControlView.setLayoutParams(params);
        mTXCloudVideoView.setLayoutParams(params);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(getActivity(), true);
    }

    @Override
    public void onSmallScreen() {
        StatusBarUtil.setPaddingSmart(getActivity(), mRootView);
        // Small-screen height is 208 dp, converted to pixels for the current device.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) DeviceUtils.dpToPixel(getActivity(), 208));
        mTXCloudVideoView.setLayoutParams(params);
        mLiveControlView.setLayoutParams(params);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        SystemUtils.showFullScreen(getActivity(), false);
    }

    @Override
    public void onPausePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.pause();
        }
        mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PAUSE);
        // Stops the watch-time count; onResume restarts play only while the control view reports
        // it is pausing.
        isCanContinueTime = false;
    }


    @Override
    public void onStartPlay() {
        // Clearing isFirstClick lets savePlayRecord write from now on; the earlier stream is
        // stopped before the new url is started with auto-play on.
        isFirstClick = false;
        mLiveControlView.doPlay();
        mTxLivePlayer.stopPlay(true);
        mTxLivePlayer.setAutoPlay(true);
        VideoHelperKt.startLivePlay(mTxLivePlayer, url, isLiveClass);
        if (isLiveClass) {
            String apiUrl = VideoHelperKt.getDecodeUrl(url);
            // Live FLV addresses get two quality entries made by replacing ".flv": for example a
            // path ending "room.flv" becomes "room_900.flv" and "room_550.flv", and the _900 entry
            // is passed as the current one. Other live addresses show the speed control instead.
            if (!TextUtils.isEmpty(apiUrl) && apiUrl.endsWith(".flv")) {
                List<VideoQualityBean> list = new ArrayList<>();
                String gao = apiUrl.replace(".flv", "_900.flv");
                String liu = apiUrl.replace(".flv", "_550.flv");
                list.add(new VideoQualityBean("高清", "高清", gao, true));
                list.add(new VideoQualityBean("流畅", "流畅", liu, false));
                mLiveControlView.setVideoQualityList(list, list.get(0));
            } else {
                mLiveControlView.setSpeedShow();
            }
        }

    }

    @Override
    public void onResumePlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.resume();
        }
        mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PLAYING);
        isCanContinueTime = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //控制器处于暂停状态 但能播放视频的时候
        if (mLiveControlView.isPausing()) {
            onResumePlay();
        }
    }

    @Override
    public void onStopPlay() {
        if (isPlayerNoNull()) {
            mTxLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void onBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.back)
    public void onBackClick(){
        onBack();
    }

    @Override
    public int getCurPlayingProgress() {
        // Returns the position of the last progress event, not a fresh value from the player.
        return mProgress;
    }

    @Override
    public void setPlayProgress(int progress) {
        if (isPlayerNoNull()) {
            // The value is passed straight to the player's seek, and only while the player and
            // video view exist.
            mTxLivePlayer.seek(progress);
        }
    }

    @Override
    public void setLookOrRecordUrl(String url, Long startTime) {
        // Puts the fragment in playback mode; the part starts at once except on the first play.
        isLiveClass = false;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        }
        if (!isFirstPlay) {
            onStartPlay();
        }
        isFirstPlay = false;
    }


    @Override
    public boolean isSamePlayUrl(String url) {
        return this.url.equals(url);
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public boolean isLastVideo() {
        // With no list the current part counts as last. Example: three parts with url equal to
        // part 2 give index 2 == size - 1, so true; a url that matches no part gives index 0.
        if (mPlaybackBeanList == null)
            return true;
        return getIndex() == mPlaybackBeanList.size() - 1 ? true : false;
    }

    @Override
    public void nextVideo() {
        // Needs a list and a following part, which isLastVideo false ensures for a matching url.
        setLookOrRecordUrl(mPlaybackBeanList.get(getIndex() + 1).playUrl, 0L);
    }

    @Override
    public int getIndex() {
        // Linear search by URL equality: the first match wins, so duplicate URLs map to the
        // earliest index, and no match returns 0.
        if (mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if (url != null && url.equals(mPlaybackBeanList.get(i).playUrl)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }


    @Override
    public long getSaveProgress() {
        // Saved data is keyed by mLessonId; with nothing saved the start position is 0.
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (playbackInfoBean != null) {
            return playbackInfoBean.partPlayDuration;
        }
        return 0;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (playbackInfoBean == null) {
            return 0;
        }
        return playbackInfoBean.part;
    }

    @Override
    public String getSaveProgressText() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (playbackInfoBean != null) {
            // Seconds are shown as minutes and seconds, e.g. 125 becomes "02:05".
            return String.format(Locale.getDefault(), "%02d:%02d", playbackInfoBean.partPlayDuration / 60, playbackInfoBean.partPlayDuration % 60);
        }
        return "";
    }

    @Override
    public int getSensorStartProgress() {
        return 0;
    }

    @Override
    public void setStartPlayProgress(int reward) {

    }

    @Override
    public void setSensorStartPlayProgress(int reward) {

    }

    @Override
    public boolean isHasSaveProgress() {
        // Needs a lesson id and a played record; only a saved position other than zero counts as
        // progress to resume.
        if (mLessonId != null) {
            if (PlaybackRememberInfoCache.isPlayed(mLessonId)) {
                return PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration != 0;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public boolean isUrlValid() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public boolean getFirstPlay() {
        return isFirstPlay;
    }

    @Override
    public void setFirstPlay(boolean firstPlay) {
        isFirstPlay = firstPlay;
    }


    @Override
    public void switchStream(VideoQualityBean qualityBean) {
        // The chosen URL starts straight away; a negative return shows a failure message with the
        // quality title, and any other value shows a switching message.
        int ret = mTxLivePlayer.startPlay(qualityBean.url,
                VideoHelperKt.isVideoFormat(qualityBean.url, true));
        if (ret < 0) {
            showMessage("切换" + qualityBean.title + "清晰度失败，请稍候重试");
        } else {
            showMessage("正在切换到" + qualityBean.title + "...");
        }
    }

    @Override
    public void setRate(float rate) {
        mTxLivePlayer.setRate(rate);
    }

    @Override
    public void uploadSensorStartTime(int time) {

    }

    @Override
    public void uploadSensorFinishTime(int totalTime, int selectTime) {

    }

    @Override
    public boolean judgeIsOnlyOne() {
        return false;
    }

    @Override
    public void showSystemStatus(boolean isShow) {

    }

    @Override
    public void showSystemStatusColor(boolean isAdd) {

    }

    @Override
    public void onUploadProgressSuccess() {

    }

    @Override
    public void onUploadProgressFail(String msg) {

    }

    @Override
    public void startLiveTime() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Maps player events to control-view states; begin also refreshes the host header, and
        // progress feeds the seek bar and mProgress.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PLAYING);
                setOnlineDatas();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                mProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                mDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                Timber.d("当前进度" + mProgress + "===========总进度" + mDuration);
                if (mLiveControlView != null) {
                    mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_LOADING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // End of stream stops the live clock and the player and marks the control view
                // complete.
                dispose();
                onStopPlay();
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_COMPLETE);
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_ERROR);
                break;
            case TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL: //清晰度切换失败
                // Quality-switch results are only reported with a toast.
                Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
                break;
            case TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC: //清晰度切换成功
                Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    /**
     * 保存当前学习进度
     */
    public void savePlayRecord() {
        // Writes nothing before the first onStartPlay or without a part list. Example: parts of
        // 600, 900 and 300 seconds, on part 1 at 120 seconds, store part 1, position 120, total
        // 1800 and current 720.
        if (isFirstClick) return;
        if (mPlaybackBeanList == null) return;
        PlaybackInfoBean playbackInfoBean = new PlaybackInfoBean();
        playbackInfoBean.part = getIndex();
        playbackInfoBean.partPlayDuration = getCurPlayingProgress();
        playbackInfoBean.totalDuration = totalDuration(mPlaybackBeanList);
        playbackInfoBean.curDuration = curDuration();
        playbackInfoBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, playbackInfoBean);
    }


    /**
     * 保存计算的学习进度
     */
    private void saveUploadProgress() {
        // Zero seconds are skipped; otherwise a row is saved and the counter reset, and the next
        // startCountTime uploads and deletes the row.
        if (mCurUploadTime == 0) return;
        mProgressCache = new UnicornLiveProgressCache();
        mProgressCache.setLearnTime(mCurUploadTime);
        mProgressCache.setCourseCode(mCourseCode);
        mProgressCache.save();
        mCurUploadTime = 0;
    }

    /**
     * 总共时长
     */
    private int totalDuration(List<PlaybackBean> data) {
        // Sums fileDuration of every part; an empty list gives 0.
        int totalDuration = 0;
        for (PlaybackBean playbackBean : data) {
            totalDuration += playbackBean.fileDuration;
        }
        return totalDuration;
    }

    /**
     * 当前进度时长
     */
    private int curDuration() {
        // Adds the durations of all parts before the current index to the position within the
        // current part.
        int curDuration = getCurPlayingProgress();
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (getIndex() > i) {
                curDuration += mPlaybackBeanList.get(i).fileDuration;
            }
        }
        return curDuration;
    }

    /**
     * 销毁
     */
    public void destroyVideoView() {
        // The listener is removed before stopping so no further events reach this fragment; after
        // this isPlayerNoNull returns false.
        if (mTxLivePlayer != null) {
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer = null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
    }

    @Override
    public void onPause() {
        // Pausing comes first so counting stops, then the playback position is saved, and only in
        // live mode are unsent seconds cached.
        super.onPause();
        onPausePlay();
        savePlayRecord();
        if (isLiveClass) {
            saveUploadProgress();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and video view, then the live clock, then the subscriptions added
        // through addDispose, before the base class is destroyed.
        destroyVideoView();
        dispose();
        unDispose();
        super.onDestroy();
    }

    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void setLiveWatchCount(long watchCount) {
        mLiveControlView.setLiveWatchCount(watchCount);
    }


    @Override
    public void onEnd(CountdownView cv) {
        // When the countdown reaches zero, the flag lets the next live URL start playing, an event
        // goes out under the tag "TAG_LIVE_COUNT_DOWN_FINISH", and watch-time counting begins.
        isCountDownFinish = true;
        EventBus.getDefault().post(new Object(), "TAG_LIVE_COUNT_DOWN_FINISH");
        startCountTime();
    }

    @Override
    public void onFirstPlay(int time) {
    }
}
