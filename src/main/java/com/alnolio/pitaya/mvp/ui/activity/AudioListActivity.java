/*
 * Shows a course's audio lessons in a list, with play/pause, previous, next, fifteen-second skip
 * and drag-to-seek controls, and drives playback through a bound AudioPlayerService. initData
 * reads the course from the launching intent, builds the views, starts and binds the service, and
 * fills the header. Once the service connects, the binder gets this activity as its AudioView, and
 * dealAudioData loads the list either fresh or resumed at the binder's current index. A one-second
 * Rx timer redraws the time text and progress bar unless mIsMoving is set by a drag, a list click
 * or a track change. Service callbacks (onStartPlay, onNext, onLast, onAllCompletePlay) keep the
 * list selection and the button states in step with the player.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.app.widget.TouchTextView;
import com.alnolio.pitaya.di.component.DaggerAudioListComponent;
import com.alnolio.pitaya.di.module.AudioListModule;
import com.alnolio.pitaya.mvp.contract.AudioListContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseAudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.presenter.AudioListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseAudioAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AudioListActivity extends MySupportActivity<AudioListPresenter> implements AudioListContract.View, AudioView, TouchTextView.OnTouchMoveListener {
    /**
     * Extra key for a flag that is read into isUnicorn and passed on to the download screen.
     */
    public static final String IS_UNICORN = "IS_UNICORN";
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.audio_fall_back)
    ImageView mAudioFallBack;
    @BindView(R.id.audio_fall_back_fl)
    AutoFrameLayout mAudioFallBackFl;
    @BindView(R.id.audio_last)
    ImageView mAudioLast;
    @BindView(R.id.audio_last_fl)
    AutoFrameLayout mAudioLastFl;
    @BindView(R.id.audio_play)
    ImageView mAudioPlay;
    @BindView(R.id.audio_play_fl)
    AutoFrameLayout mAudioPlayFl;
    @BindView(R.id.audio_next)
    ImageView mAudioNext;
    @BindView(R.id.audio_next_fl)
    AutoFrameLayout mAudioNextFl;
    @BindView(R.id.audio_speed_up)
    ImageView mAudioSpeedUp;
    @BindView(R.id.audio_speed_up_fl)
    AutoFrameLayout mAudioSpeedUpFl;
    @BindView(R.id.seek_text)
    TouchTextView mSeekText;
    @BindView(R.id.progress_bar)
    View mProgressbar;
    /**
     * Assigned only in onServiceConnected, so it stays null until the service connects; many
     * control paths check it for that reason.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private ServiceConnection mAudioConnection;
    private ObjectAnimator mObjectAnimator;
    private AnimatorSet mAnimatorSet;
    @Inject
    CourseAudioAdapter mCourseAudioAdapter;
    private CourseIntroResponse mCourseIntroResponse;
    private CourseBean mCourseDetail;
    /**
     * While true, the one-second timer skips setProgressText, so a drag or a track switch is not
     * overwritten. List clicks, touch start and next/last set it; touch end and onStartPlay clear
     * it.
     */
    private boolean mIsMoving = false;
    private boolean mIsFromMain = false;
    /**
     * When true, dealAudioData keeps the binder's current playlist and index instead of resetting
     * playback.
     */
    private boolean mIsNeedContinue = false;
    private AudioBean mAudioBean;
    private HeaderViewHolder mHeaderViewHolder;
    /**
     * Layout params of mProgressbar, cached by setProgressText and reused by the list click
     * handler to reset the bar width.
     */
    private ViewGroup.LayoutParams params;
    private boolean isUnicorn;

    /**
     * Screen width in pixels and a 1.5dp shadow offset, both set in initViews and used by
     * mTotalWidth for every pixel/millisecond conversion.
     */
    private float mWindowWidth;
    private float mShadowWidth;
    private boolean hasCountUmeng;

    /**
     * Stores the course under "course_bean" and leaves IS_NEED_CONTINUE false. dealAudioData
     * therefore resets playback and selects the first lesson without starting it.
     */
    public static void getAudioListAcitivty(Activity activity, CourseIntroResponse courseIntroResponse, boolean isUnicorn) {
        Intent intent = new Intent(activity, AudioListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", courseIntroResponse);
        bundle.putBoolean(IS_UNICORN, isUnicorn);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same as getAudioListAcitivty but sets IS_NEED_CONTINUE, so the screen resumes whatever the
     * service already holds.
     */
    public static void getAudioNeedContinueActivity(Activity activity, CourseIntroResponse courseIntroResponse, boolean isUnicorn) {
        Intent intent = new Intent(activity, AudioListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", courseIntroResponse);
        bundle.putBoolean("IS_NEED_CONTINUE", true);
        bundle.putBoolean(IS_UNICORN, isUnicorn);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mCourseAudioAdapter, which stays null until this runs.
        DaggerAudioListComponent
                .builder()
                .appComponent(appComponent)
                .audioListModule(new AudioListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_list; //设置用于初始化View的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initViews creates mHeaderViewHolder, initDatas sets mCourseDetail and
        // binds the service, and initHeaderView needs both.
        isUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        initViews();
        initDatas();
        initHeaderView();
        initProgressbar();
    }

    private void initHeaderView() {
        // Loads the teacher avatar at its original size with rounded corners into the header
        // inflated by initListener.
        GlideArms.with(this)
                .load(mCourseDetail.teacher.teacherAvatar)
                .override(Target.SIZE_ORIGINAL)
                .transform(new com.alnolio.pitaya.app.widget.RoundedCornersTransformation(10, 0))
                .into(mHeaderViewHolder.mIvAvatar);
        mHeaderViewHolder.mCourseName.setText(mCourseDetail.courseName);
        mHeaderViewHolder.mTeacherName.setText(mCourseDetail.teacher.teacherName);
    }

    private void setTextX(float moveToX) {
        // A zero-duration animator applies the new x at once; each call replaces the stored
        // animator and set.
        mObjectAnimator = ObjectAnimator.ofFloat(mSeekText, "x", mSeekText.getX(), moveToX);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(mObjectAnimator);
        mAnimatorSet.setDuration(0);
        mAnimatorSet.start();
    }

    private void initDatas() {
        AudioPlayerService.mIsClosed = false;
        AudioPlayerService.isServiceOn = true;
        AudioPlayerService.mIsOut = true;
        // The course extra is required, because mCourseDetail is dereferenced right after it is
        // read.
        mCourseIntroResponse = getIntent().getExtras().getParcelable("course_bean");
        mIsFromMain = getIntent().getExtras().getBoolean("IS_FROM_MAIN", false);
        mIsNeedContinue = getIntent().getExtras().getBoolean("IS_NEED_CONTINUE", false);
        mCourseDetail = mCourseIntroResponse.course;
        mTvCourseName.setText("音频");
        // Updates the teacher id on a binder that is already held, writing it only when it is
        // absent or different.
        if (mPlayerBinder != null) {
            if(mPlayerBinder.getTeacherId() != null){
                if (!mPlayerBinder.getTeacherId().equals(mCourseDetail.teacher.teacherId)) {
                    mPlayerBinder.setTeacherId(mCourseDetail.teacher.teacherId);
                }
            }else{
                mPlayerBinder.setTeacherId(mCourseDetail.teacher.teacherId);
            }
        }

        // On connection the binder receives this view, the course and the course-audio type before
        // dealAudioData runs. That ordering matters because dealAudioData reads the binder's
        // playlist and index.
        mAudioConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
                mPlayerBinder.setAudioView(AudioListActivity.this);
                mPlayerBinder.setCourseIntroBean(mCourseIntroResponse);
                mPlayerBinder.setAudioType(AudioPlayerService.COURSE_AUDIO);
                dealAudioData(mCourseIntroResponse.courseAudio);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // startService keeps the service alive after the unbindService in onDestroy. bindService
        // with BIND_AUTO_CREATE delivers the binder asynchronously to mAudioConnection.
        Intent intent = new Intent(this, AudioPlayerService.class);
        startService(intent);
        bindService(intent, mAudioConnection, BIND_AUTO_CREATE);
    }

    private void initViews() {
        initRecyclerview();
        initListener();
        mSeekText.setOnTouchMoveListener(this);
        mWindowWidth = getResources().getDisplayMetrics().widthPixels;
        mShadowWidth = ArmsUtils.dip2px(this, 1.5f);
    }

    @OnClick(R.id.tv_download)
    public void goDownload() {
        AudioDownloadMoreActivity.openAudioDownloadMoreActivity(this, mCourseIntroResponse.courseAudio, mCourseDetail.teacher.teacherName, mCourseDetail.courseName, mCourseDetail.cover, isUnicorn);
    }

    private void initListener() {
        // The header is inflated here, ahead of initHeaderView and dealAudioData, because both
        // write into mHeaderViewHolder.
        ViewGroup headView = (ViewGroup) View.inflate(this, R.layout.layout_audio_header, null);
        mHeaderViewHolder = new HeaderViewHolder(headView);
        mCourseAudioAdapter.addHeaderView(headView);
        mCourseAudioAdapter.setOnItemClickListener((adapter, view, position) -> {
            /*判断如果当前点击的条目播放中，就不做操作*/
            if (mAudioBean != null && mAudioBean.id.equals(mCourseAudioAdapter.getData().get(position).id)) {
                return;
            }
            // The clicked lesson becomes current, restarts from 0 using its first play URL, and
            // the controls are redrawn for its index.
            mAudioBean = mCourseAudioAdapter.getData().get(position);
            if (mPlayerBinder != null && mAudioBean != null) {
                mSeekText.enableTouch();
                mPlayerBinder.sendStartReciver();
                mPlayerBinder.start(mAudioBean.id, 0, mAudioBean.playInfoList.get(0).playUrl);
                dealPlayControllerView(position);
            }
            // Exactly one item ends up selected; the full notify redraws the highlight.
            for (AudioBean audioBean : mCourseAudioAdapter.getData()) {
                audioBean.isSelected = false;
            }
            mCourseAudioAdapter.getData().get(position).isSelected = true;
            mCourseAudioAdapter.notifyDataSetChanged();
            /*重置进度条*/
            if (mPlayerBinder != null) mSeekText.setText(getTimeText(mPlayerBinder.getDuration(), 0));
            // Resets the bar to half the label width with the label at -mShadowWidth, the same
            // layout setProgressText uses at position 0. mIsMoving then holds off the timer until
            // onStartPlay clears it.
            params.width = mSeekText.getWidth() / 2;
            mSeekText.setX(-mShadowWidth);
            mProgressbar.setLayoutParams(params);
            mIsMoving = true;
        });
    }

    private void initRecyclerview() { //设置RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCourseAudioAdapter);
    }

    private void initProgressbar() {
        updateProgressbar();
    }

    /*设置播放过程中的文字变化*/
    public void setProgressText() {
        /*当页面被销毁时children为null*/
        if (mProgressbar == null) return;
        // Cached so the list click handler can reuse the same params object.
        params = mProgressbar.getLayoutParams();
        /*mPlayer为null防崩溃*/
        if(mPlayerBinder != null){
            int duration = mPlayerBinder.getDuration();
            int wtfPosition = mPlayerBinder.getCurrentPosition();
            int wtfPositions = wtfPosition + 1000;
            /*wtfPositions为 当前播放位置+1000毫秒 此操作为了保证进度条与音频播放保持一致，进度条每隔一秒更新一次。避免进度条ui回调时间和音频实际回调时间不相等出现延时，不同步的问题*/
            int position;
            // Example: with duration 60000 and current 29000, wtfPositions is 30000, which is
            // under 61000, so position is 30000. Position falls back to duration only once current
            // reaches duration.
            if (wtfPositions < duration + 1000) {
                /*如果当前播放位置+1000毫秒 小于 总时长+1000毫秒，就取当前播放位置+1000毫秒*/
                position = wtfPositions;
            } else {
                /*如果当前播放位置+1000毫秒 大于等于 总时长+1000毫秒，就取当前总时长*/
                position = duration;
            }
            /*总宽度=屏幕宽度-秒数控件宽度+两倍shadow宽度*/
            float proScale = (float) position / duration;
            /*进度过小时向左偏移，避免文字控件位置出错*/
            float width;
            // Near the start the offset turns negative so the label sits just left of the edge;
            // for example 0.001 * 1000 = 1 < 4 gives -1.
            if (proScale * mTotalWidth() < mShadowWidth) {
                width = -(mTotalWidth() * proScale);
            } else {
                width = mTotalWidth() * proScale - mShadowWidth / 2;
            }

            // At position 0 the label is pinned left and the bar spans only half the label width.
            if (wtfPosition == 0) {
                mSeekText.setText(getTimeText(duration,wtfPosition));
                params.width = mSeekText.getWidth() / 2;
                setTextX(-mShadowWidth);
                mProgressbar.setLayoutParams(params);
            } else {
                mSeekText.setText(getTimeText(duration,wtfPosition));
                // Bar width is half the label plus the label's x offset, so the bar ends under the
                // label's centre.
                params.width = (int)(mSeekText.getWidth() / 2 +width);
                /*当wtf小于1000毫秒时，保持textView在原地*/
                if (wtfPosition < 1000) {
                } else {
                    setTextX(width);
                    mProgressbar.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Runs during a drag: the time text follows the dragged progress, and the bar ends under the
     * label centre at x.
     */
    public void setProgressTextMove(float x, int progress) {
        ViewGroup.LayoutParams layoutParams = mProgressbar.getLayoutParams();
        if (mPlayerBinder != null) {
            int duration = mPlayerBinder.getDuration();
            /*根据当前进度更新时间*/
            mSeekText.setText(getTimeText(duration, progress));
        }
        layoutParams.width = (int)(x + mSeekText.getWidth() / 2);
        mProgressbar.setLayoutParams(layoutParams);
    }

    @NonNull
    private String getTimeText(int duration, int wtfPosition) {
        // Clamps the position into 0..duration. For example, 65000 on a 60000 track shows the full
        // duration on both sides, and 0 or below shows "00:00".
        if (wtfPosition > duration) {
            wtfPosition = duration;
        }
        if (wtfPosition < 0) {
            wtfPosition = 0;
        }
        /*根据当前进度更新时间*/
        if (wtfPosition == 0) {
            return "00:00" + "/" + TimeUtils.getMinSecond(duration);
        } else {
            return TimeUtils.getMinSecond(wtfPosition) + "/" + TimeUtils.getMinSecond(duration);
        }
    }

    /**
     * Copies the course teacher's name into every lesson, creating the teacher object when it is
     * missing, then selects the first lesson. An empty list is left with nothing selected.
     */
    private void dealList(CourseAudioBean mCourseAudioBean) {
        for (AudioBean audio : mCourseAudioBean.getAudioList()) {
            audio.isSelected = false;
            if (audio.teacher == null) {
                audio.teacher = new TeacherInfoBean();
            }
            audio.teacher.teacherName = mCourseDetail.teacher.teacherName;
        }
        if (mCourseAudioBean.getAudioList().size() > 0) mCourseAudioBean.getAudioList().get(0).isSelected = true;
    }

    /*续播时使用*/
    private void dealContinueList(CourseAudioBean mCourseAudioBean) {
        // Same as dealList but selects the binder's current index. It needs a connected binder,
        // and that index must lie within this list.
        for (AudioBean audio : mCourseAudioBean.getAudioList()) {
            audio.isSelected = false;
            if (audio.teacher == null) {
                audio.teacher = new TeacherInfoBean();
            }
            audio.teacher.teacherName = mCourseDetail.teacher.teacherName;
        }
        if (mCourseAudioBean.getAudioList().size() > 0) mCourseAudioBean.getAudioList().get(mPlayerBinder.getIndex()).isSelected = true;
    }

    @OnClick({R.id.audio_fall_back_fl, R.id.audio_next_fl, R.id.audio_last_fl, R.id.audio_play_fl, R.id.audio_speed_up_fl})
    public void playController(View v) {
        switch (v.getId()) {
            case R.id.audio_fall_back_fl:
                // Rewinds 15 seconds, clamped at 0: from 10000 ms the target is -5000, so it seeks
                // to 0.
                int fallBackPosition = mPlayerBinder.getCurrentPosition();
                fallBackPosition = fallBackPosition - 15 * 1000;
                if (mPlayerBinder != null) {
                    if (fallBackPosition <= 0) {
                        mPlayerBinder.seekTo(0);
                    } else {
                        mPlayerBinder.seekTo(fallBackPosition);
                    }
                }
                break;
            case R.id.audio_next_fl:
                nextAudio();
                break;
            case R.id.audio_last_fl:
                lastAudio();
                break;
            case R.id.audio_play_fl:
                /*当播放过程中时，控制按钮应该跟随播放，所以应该根据是否在播放状态来变换暂停播放，而不是根据索引值*/
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    dealPlayControllerView(mPlayerBinder.getIndex());
                    mPlayerBinder.sendPauseReceiver();
                } else {
                    if (mPlayerBinder != null) {
                        mSeekText.enableTouch();
                        // A position above 0 means a paused track, so playback resumes. Otherwise
                        // mAudioBean starts from its first play URL.
                        if (mPlayerBinder.getCurrentPosition() > 0) {
                            mPlayerBinder.resume();
                            mPlayerBinder.sendResumeReciver();
                        } else {
                            mPlayerBinder.start(mAudioBean.id, mPlayerBinder.getCurrentPosition(),mAudioBean.playInfoList.get(0).playUrl);
                            mPlayerBinder.sendStartReciver();
                        }
                        dealPlayControllerView(mPlayerBinder.getIndex());
                    }
                }
                break;
            case R.id.audio_speed_up_fl:
                // Skips ahead 15 seconds, clamped to the duration: from 50000 of 60000 the target
                // 65000 becomes a seek to 60000.
                int speedUpPosition = mPlayerBinder.getCurrentPosition();
                speedUpPosition = speedUpPosition + 15 * 1000;
                if (mPlayerBinder != null) {
                    if (speedUpPosition >= mPlayerBinder.getDuration()) {
                        mPlayerBinder.seekTo(mPlayerBinder.getDuration());
                    } else {
                        mPlayerBinder.seekTo(speedUpPosition);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void nextAudio() {
        if (mPlayerBinder != null) {
            // The binder reports the switch back through onNext or onLast; mIsMoving pauses the
            // timer until onStartPlay.
            mIsMoving = true;
            mPlayerBinder.nextAudio();//点击了下一曲
        }
    }

    private void lastAudio() {
        if (mPlayerBinder != null) {
            mIsMoving = true;
            mPlayerBinder.lastAudio();//点击了上一曲
        }
    }

    /*根据是否在播放等状态跳转按钮切图*/
    private void dealPlayControllerView(int index) {
        // With an empty adapter nothing changes. The play icon and skip buttons follow isPlaying.
        // For previous/next, a middle index enables both, 0 disables previous and the last index
        // disables next; any other index leaves the arrows unchanged.
        if (mCourseAudioAdapter.getData().size() > 0) {
            if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                mAudioPlay.setImageResource(R.mipmap.sr_pause_audio);
                mAudioFallBackFl.setVisibility(View.VISIBLE);
                mAudioSpeedUpFl.setVisibility(View.VISIBLE);
            } else {
                mAudioPlay.setImageResource(R.mipmap.sr_play_audio);
                mAudioFallBackFl.setVisibility(View.GONE);
                mAudioSpeedUpFl.setVisibility(View.GONE);
            }
            if (mPlayerBinder != null) {
                if (mPlayerBinder.getPlayList().size() > 1) {
                    if (index < mCourseAudioAdapter.getData().size() - 1 && index > 0) {
                        /*当在两端index是中间值*/
                        mAudioNext.setImageResource(R.mipmap.next_sec);
                        mAudioLast.setImageResource(R.mipmap.last_sec_able);
                        mAudioNextFl.setClickable(true);
                        mAudioLastFl.setClickable(true);
                    } else if (index == 0) {
                        /*当列表第一位index=0*/
                        mAudioNext.setImageResource(R.mipmap.next_sec);
                        mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                        mAudioNextFl.setClickable(true);
                        mAudioLastFl.setClickable(false);
                    } else if (index == mCourseAudioAdapter.getData().size() - 1) {
                        /*当列表最后一位index=size-1*/
                        mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                        mAudioLast.setImageResource(R.mipmap.last_sec_able);
                        mAudioNextFl.setClickable(false);
                        mAudioLastFl.setClickable(true);
                    }
                } else if (mPlayerBinder.getPlayList().size() == 1) {
                    mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                    mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                    mAudioNextFl.setClickable(false);
                    mAudioLastFl.setClickable(false);
                } else {
                    mAudioFallBackFl.setClickable(false);
                    mAudioSpeedUpFl.setClickable(false);
                    mAudioPlayFl.setClickable(false);
                    mAudioNextFl.setClickable(false);
                    mAudioLastFl.setClickable(false);
                    mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                    mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                }
            }
        }
    }

    /*处理数据*/
    public void dealAudioData(CourseAudioBean courseAudio) {
        // Fresh start: the binder gets the new playlist and any earlier playback is stopped and
        // released. The first lesson is then selected but not played.
        if (!mIsNeedContinue) {
            if (mPlayerBinder != null) {
                mPlayerBinder.setPlayList(courseAudio.getAudioList());
                mPlayerBinder.stop();
                mPlayerBinder.release();
            }
            dealList(courseAudio);
            mCourseAudioAdapter.setNewData(courseAudio.getAudioList());
            // The listen count is shown only above 10.
            if (courseAudio.getListenCount() > 10) {
                mHeaderViewHolder.mPlayPeopleNum.setVisibility(View.VISIBLE);
                mHeaderViewHolder.mPlayPeopleNum.setText(courseAudio.getListenCount() + "人已收听");
            }
            if (courseAudio.getAudioList().size() > 0) {
                mAudioBean = courseAudio.getAudioList().get(0);
            }
            dealPlayControllerView(0);
            mAudioPlay.setImageResource(R.mipmap.sr_play_audio);
            mAudioFallBackFl.setVisibility(View.GONE);
            mAudioSpeedUpFl.setVisibility(View.GONE);
        } else {
            // Resume path: the playlist and index already in the binder are kept, the list
            // highlights the current lesson and a timer starts so progress shows at once.
            mSeekText.enableTouch();/*开启textView的touch事件*/
            dealContinueList(courseAudio);
            mCourseAudioAdapter.setNewData(courseAudio.getAudioList());
            if (courseAudio.getListenCount() > 10) {
                mHeaderViewHolder.mPlayPeopleNum.setVisibility(View.VISIBLE);
                mHeaderViewHolder.mPlayPeopleNum.setText(courseAudio.getListenCount() + "人已收听");
            }
            mAudioBean = mPlayerBinder.getPlayList().get(mPlayerBinder.getIndex());
            dealPlayControllerView(mPlayerBinder.getIndex());
            updateProgressbar();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAudioFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onStartPlay() {
        mIsMoving = false;
        // Each call to updateProgressbar starts another one-second timer; all of them are tied to
        // the activity lifecycle.
        updateProgressbar();
    }

    private void updateProgressbar() {
        // Ticks immediately and then every second; each tick is ignored while mIsMoving is set.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                  .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                  .compose(DefaultTransformer.io_main())
                  .subscribe(integer -> {
                      if (!mIsMoving) {
                          setProgressText();
                      }
                  });
    }

    @Override
    public void onAllCompletePlay() {
        // Ignores the callback once the bound views are gone.
        if (null == mSeekText) {
            return;
        }
        // After the whole list has played, playback stops, dragging is disabled and the buttons
        // are redrawn for the final index.
        if (mPlayerBinder != null) {
            mPlayerBinder.stop();
            mSeekText.disableTouch();
            dealPlayControllerView(mPlayerBinder.getIndex());
        }
    }

    @Override
    public void onLast() {
        if (mPlayerBinder != null) {
            mPlayerBinder.sendLastReciver();

            // The binder has already moved its index; mAudioBean and the list selection follow it.
            mAudioBean = mCourseAudioAdapter.getItem(mPlayerBinder.getIndex());
            notifyListView(mPlayerBinder.getIndex());

            Logger.wtf("当前播放位置onLast" + mPlayerBinder.getIndex());
        }
    }

    /**
     * Marks only this position as selected and redraws the controls for it. The position must be
     * valid in the adapter data.
     */
    private void notifyListView(int position) {
        for (AudioBean audioBean : mCourseAudioAdapter.getData()) {
            audioBean.isSelected = false;
        }
        mCourseAudioAdapter.getData().get(position).isSelected = true;
        mCourseAudioAdapter.notifyDataSetChanged();
        dealPlayControllerView(position);
    }

    @Override
    public void onNext() {
        if (mPlayerBinder != null) {
            mAudioBean = mCourseAudioAdapter.getItem(mPlayerBinder.getIndex());
            notifyListView(mPlayerBinder.getIndex());

            Logger.wtf("当前播放位置onNext" + mPlayerBinder.getIndex());
            mPlayerBinder.sendNextReciver();
        }
    }

    /*关闭当前页面*/
    @OnClick(R.id.rl_close_audio_list)
    public void closeActivity() {
        killMyself();
    }

    @Override
    public void onTouchStart() {
        mIsMoving = true;
    }

    @Override
    public void onTouchMove(float x) {
        /*mPlayer为null防崩溃*/
        if (mPlayerBinder != null && mAudioBean != null) {
            // The dragged x is converted to milliseconds and rounded up.
            int progress = (int) Math.ceil(widthToProgess(x));
            setProgressTextMove(x, progress);
        }
    }

    @Override
    public void onTouchEnd(float x) {
        /*mPlayer为null防崩溃*/
        if (mPlayerBinder != null && mAudioBean != null) {
            // The seek adds the same 1000 ms lead the timer uses. For example, x at half of a
            // 60000 ms track seeks to 31000.
            int progress = (int) (widthToProgess(x) + 1 * 1000);
            mPlayerBinder.seekTo(progress);
        }
        // Cleared even without a binder so the timer resumes.
        mIsMoving = false;
    }

    class HeaderViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.course_name)
        TextView mCourseName;
        @BindView(R.id.teacher_name)
        TextView mTeacherName;
        @BindView(R.id.play_people_num)
        TextView mPlayPeopleNum;
        @BindView(R.id.go_video)
        AutoLinearLayout mGoVideo;

        HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }

        @OnClick(R.id.go_video)
        public void goVideo() {
            // If not opened from main, finishing returns to the previous screen. Otherwise the tap
            // is tracked and the live or recorded course page opens.
            if (!mIsFromMain) {
                killMyself();
            } else {
                MobclickAgentUtils.trackEnterCourse(AudioListActivity.this,
                        getString(R.string.sa_enter_course_audio_click_to_video), null, mCourseIntroResponse.course.courseCode);

                ActivityHelper.goLiveOrRecordPage(mCourseIntroResponse.course.isLive, AudioListActivity.this, mCourseIntroResponse.course.courseCode,
                                                  mCourseIntroResponse.course.courseName, "课程音频页点击视频-直播");

            }
        }
    }

    /*进度条总宽度*/
    private float mTotalWidth() {
        // Travel range of the label: screen width minus label width plus two shadow widths, for
        // example 1080 - 200 + 8 = 888px.
        return mWindowWidth - mSeekText.getWidth() + mShadowWidth * 2;
    }

    /*根据进度条宽度换算播放进度*/
    private float widthToProgess(float width) {
        // Linear mapping from pixels to milliseconds: 444 of 888px on a 60000 ms track gives
        // 30000. Without a binder it returns 0.
        float scale = width / mTotalWidth();
        if (mPlayerBinder != null) {
            return mPlayerBinder.getDuration() * scale;
        } else {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unbinds; the started service keeps running.
        if (mAudioConnection != null) {
            unbindService(mAudioConnection);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
