/*
 * Runs a broadcast room screen that shows a course's live stream, its playback, or a countdown
 * before it starts, with a top video fragment above a bottom detail fragment. initData reads the
 * course id from the launching intent, attaches both fragments, asks the presenter for the course
 * detail, and logs in to IM if needed. The presenter replies through getCourseDetailSuccess or
 * getCourseDetailFail, which pick the video mode and switch the status view from loading to
 * content or error. Vote and watch data is refetched on every resume and passed on through
 * EventBus, and a login refresh event reloads the detail.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;
import com.alnolio.pitaya.di.component.DaggerBroadcastRoomComponent;
import com.alnolio.pitaya.di.module.BroadcastRoomModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.presenter.BroadcastRoomPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.BroadcastBottomFragment;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class BroadcastRoomActivity extends MySupportActivity<BroadcastRoomPresenter> implements BroadcastRoomContract.View {

    /**
     * Intent extra key under which openBroadCastActivity passes the broadcast id.
     */
    private static final String COURSE_ID = "COURSE_ID";

    /**
     * Indexes into mFragments: slot 0 holds the video fragment, slot 1 the bottom fragment.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private BroadcastBottomFragment mBottomFragment;
    public BroadCaseDetailBean mBroadCastCourseDetail;
    private UnicornLivePlayFragment mVideoLiveFragment;
    private String mCourseId;
    /**
     * Static handle to the latest room instance, set in initData, so that opening another room can
     * finish the one already shown.
     */
    private static Activity mContext;

    /**
     * Finishes the room recorded in mContext, if there is one, before it starts the new one, so
     * one room stays on screen when a user jumps between broadcasts.
     */
    public static void openBroadCastActivity(Activity context, String broadcastId) {
        Intent intent = new Intent(context, BroadcastRoomActivity.class);
        intent.putExtra(COURSE_ID, broadcastId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mContext != null)
            mContext.finish();
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBroadcastRoomComponent
                .builder()
                .appComponent(appComponent)
                .broadcastRoomModule(new BroadcastRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broadcast_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this,android.R.color.black));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mContext = this;
        mMultiStatusView.showLoading();

        // Launchers that do not use openBroadCastActivity may pass the id under "courseId", so
        // that key is read when COURSE_ID is absent.
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        if (mCourseId == null)
            mCourseId = getIntent().getStringExtra("courseId");
        // The fragments must exist before the detail request, because getCourseDetailSuccess calls
        // into both of them.
        initFragments();
        mPresenter.getCourseDetail(mCourseId);
        if (!LoginBusiness.isReadyLoginIM()) {
            LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is skipped while there is no course id, since the request needs one.
        if (mCourseId != null) {
            mPresenter.getVoteAndWatch(mCourseId);
        }
    }

    private void initFragments() {
        // Each fragment is kept both in its array slot and in a typed field, and the typed fields
        // are what the rest of the class calls.
        mFragments[FIRST] = mVideoLiveFragment = UnicornLivePlayFragment.newInstance(true,mCourseId);
        mFragments[SECOND] = mBottomFragment = BroadcastBottomFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        transaction.replace(R.id.layout_video_bottom, mBottomFragment);
        transaction.commit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Keeps the detail for setLiveTeacherAvator and setLiveTime, hands it to the bottom fragment,
     * then picks the video mode from the room's broadcast type string. Any type other than the
     * three handled ones leaves the video fragment unchanged, but the content is still shown.
     */
    @Override
    public void getCourseDetailSuccess(BroadCaseDetailBean broadCaseDetailBean) {
        this.mBroadCastCourseDetail = broadCaseDetailBean;
        BroadCaseDetailBean.BroadcastRoomBean broadcastRoom = broadCaseDetailBean.getBroadcastRoom();
        mBottomFragment.setData(broadCaseDetailBean);
        switch (broadcastRoom.getBroadcastType()) {
            case "PLAYBACK":
                List<PlaybackBean> playbackBeans = new ArrayList<>();
                // Copies each playback entry's duration, URL and start time into a PlaybackBean.
                // For example, two recorded segments become a two-item list that is passed on with
                // the room name and id.
                for (int i = 0; i < broadCaseDetailBean.getPlaybackInfoList().size(); i++) {
                    PlaybackBean bean = new PlaybackBean();
                    bean.fileDuration = broadCaseDetailBean.getPlaybackInfoList().get(i).getDuration();
                    bean.playUrl = broadCaseDetailBean.getPlaybackInfoList().get(i).getUrl();
                    bean.startTime = broadCaseDetailBean.getPlaybackInfoList().get(i).getStartTime();
                    playbackBeans.add(bean);
                }
                mVideoLiveFragment.setLiveCountLayoutGone();
                mVideoLiveFragment.setLookOrRecordList(playbackBeans, broadcastRoom.getName(), broadcastRoom.getId(),-1);
                break;
            case "LIVE":
                mVideoLiveFragment.setLiveCountLayoutGone();
                // TextUtils.isEmpty is true for both null and "", so a missing stream URL reaches
                // the player as an empty string.
                mVideoLiveFragment.setupLiveVideoUrl(
                        TextUtils.isEmpty(broadcastRoom.getAnchor().getStreamUrl()) ? "" : broadcastRoom.getAnchor().getStreamUrl(),
                        broadcastRoom.getName(),
                        -1);
                break;
            // For a broadcast that has not started, a placeholder UI is shown instead of video,
            // with a countdown from the room's start and end times.
            case "LIVE_NOT_START":
                mVideoLiveFragment.setNoPlayDefaultUI(UnicornLiveControlView.TYPE_BEFORE_TIME);
                mVideoLiveFragment.setLiveCountDown(broadcastRoom.getStartTime(), broadcastRoom.getEndTime());
                break;
            default:
                break;
        }
        mMultiStatusView.showContent();
    }

    /**
     * Needs getCourseDetailSuccess to have run first; until then mBroadCastCourseDetail is null. A
     * room with no anchor leaves the avatar unset.
     */
    public void setLiveTeacherAvator() {
        if (mBroadCastCourseDetail.getBroadcastRoom().getAnchor() != null) {
            mVideoLiveFragment.setLiveTeacherAvator(mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getAvatarCover());
        }
    }

    /**
     * Has the same precondition as setLiveTeacherAvator: the course detail must already be loaded.
     */
    public void setLiveTime() {
        mVideoLiveFragment.setLiveTime(mBroadCastCourseDetail.getBroadcastRoom().getStartTime(),mBroadCastCourseDetail.getBroadcastRoom().getEndTime());
    }

    @Override
    public void getCourseDetailFail(String msg) {
        mMultiStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void getVoteAndWatchSuccess(VoteBean bean) {
        EventBus.getDefault().post(bean, "VOTE_AND_WATCH_CHANGE");
    }

    /**
     * When the login refresh event arrives, the detail is requested again with the same course id.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void LoginSuccess(Object obj) {
        mPresenter.getCourseDetail(mCourseId);
    }

    @Override
    public void onBackPressed() {
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
        }
    }

    /**
     * Shows the given count plus 999, so a count of 5 is shown as 1004.
     */
    public void setlineNumber(long number) {
        mVideoLiveFragment.setLiveWatchCount(999 + number);
    }
}
