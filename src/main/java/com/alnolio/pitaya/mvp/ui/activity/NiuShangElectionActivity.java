/*
 * Hosts a course broadcast screen with a video fragment on top and a details fragment below, both
 * filled once the presenter returns the course detail. initData builds both fragments, reads the
 * course id and requests the detail. getCourseDetailSuccess then passes the data to the bottom
 * fragment and sets the video fragment to playback, live or not-started mode according to the
 * broadcast type. Vote and watch data are re-fetched on every resume and forwarded over EventBus,
 * and submitted comments are posted to EventBus for other subscribers. A static reference to the
 * latest instance lets openBroadCastActivity finish that instance before starting another.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomCommentLayout;
import com.alnolio.pitaya.app.widget.NiuLiveControlView;
import com.alnolio.pitaya.di.component.DaggerNiuShangElectionComponent;
import com.alnolio.pitaya.di.module.NiuShangElectionModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.presenter.NiuShangElectionPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.BroadCastVideoPlayFragment;
import com.alnolio.pitaya.mvp.ui.fragment.NiushangElectionFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class NiuShangElectionActivity extends MySupportActivity<NiuShangElectionPresenter> implements NiuShangElectionContract.View {

    /**
     * Holds the two fragments at indices FIRST (video) and SECOND (bottom details); initFragments
     * fills both slots.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private NiushangElectionFragment mBottomFragment;//底部的Fragment
    private BroadCastVideoPlayFragment mVideoLiveFragment;
    /**
     * Intent extra key set by openBroadCastActivity; initData falls back to the key "courseId"
     * when this one is absent.
     */
    private static final String COURSE_ID = "COURSE_ID";
    private String mCourseId;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;
    @BindView(R.id.custom_comment)
    CustomCommentLayout mCustomCommentLayout;
    /**
     * Set by getCourseDetailSuccess; setLiveTeacherAvator and setLiveTime read it and need it to
     * be non-null by then.
     */
    public BroadCaseDetailBean mBroadCastCourseDetail;


    /**
     * Starts the screen for one course, finishing any earlier instance still recorded in mContext
     * before the new one starts.
     */
    public static void openBroadCastActivity(Activity activity, String courseId) {
        Intent intent = new Intent(activity, NiuShangElectionActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mContext != null) {
            mContext.finish();
        }
        activity.startActivity(intent);
    }

    public static final int FIRST = 0,
            SECOND = 1;

    /**
     * Latest instance that ran initData; onDestroy clears it only when called on that same
     * instance.
     */
    private static Activity mContext;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNiuShangElectionComponent
                .builder()
                .appComponent(appComponent)
                .niuShangElectionModule(new NiuShangElectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_niu_shang_election;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Recorded so that a later openBroadCastActivity call can finish this instance.
        mContext = this;
        // Loading stays visible until getCourseDetailSuccess shows the content or
        // getCourseDetailFail shows the error state.
        mMultiStatusView.showLoading();
        // Both fragments must exist before getCourseDetailSuccess runs, because that callback
        // calls into each of them.
        initFragments();
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        // When the COURSE_ID extra is missing, the key "courseId" is tried instead; if both are
        // missing the id stays null.
        if (mCourseId == null) {
            mCourseId = getIntent().getStringExtra("courseId");
        }
        mPresenter.getCourseDetail(mCourseId);
        initListener();
        // Logs into IM with the cached user credentials only when IM is not already ready; the
        // null callback means the result is not observed here.
        if (!LoginBusiness.isReadyLoginIM()) {
            LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, null);
        }

    }

    private void initListener() {
        // Each submitted comment is posted under TAG_SEND_LIVE_MESSAGE; this activity sends it but
        // does not handle it.
        mCustomCommentLayout.setSubmitListener(content -> {
            EventBus.getDefault().post(content, "TAG_SEND_LIVE_MESSAGE");
        });
        mCustomCommentLayout.hideKeyBoard();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when neither intent extra carried a course id; the result arrives in
        // getVoteAndWatchSuccess.
        if (mCourseId != null) {
            mPresenter.getVoteAndWatch(mCourseId);
        }

    }

    private void initFragments() {
        mVideoLiveFragment = BroadCastVideoPlayFragment.newInstance();
        mBottomFragment = NiushangElectionFragment.newInstance();
        mFragments[FIRST] = mVideoLiveFragment;
        mFragments[SECOND] = mBottomFragment;
        // replace puts each fragment into its container and removes any fragment already there;
        // commit schedules the change.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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

    @Override
    public void getCourseDetailSuccess(BroadCaseDetailBean detailBean) {
        mBroadCastCourseDetail = detailBean;
        BroadCaseDetailBean.BroadcastRoomBean broadcastRoom = detailBean.getBroadcastRoom();
        mBottomFragment.setData(detailBean);
        // Any broadcast type other than these three leaves the video fragment untouched, but the
        // content view is still shown below.
        switch (broadcastRoom.getBroadcastType()) {
            case "PLAYBACK":
                List<PlaybackBean> lookAndReplayList = new ArrayList<>();
                // Copies each playback entry's duration, URL and start time into a PlaybackBean;
                // an empty source list gives an empty playlist.
                for (int i = 0; i < detailBean.getPlaybackInfoList().size(); i++) {
                    PlaybackBean lookBack = new PlaybackBean();
                    lookBack.fileDuration = (detailBean.getPlaybackInfoList().get(i).getDuration());
                    lookBack.playUrl = detailBean.getPlaybackInfoList().get(i).getUrl();
                    lookBack.startTime = (detailBean.getPlaybackInfoList().get(i).getStartTime());
                    lookAndReplayList.add(lookBack);
                }
                mVideoLiveFragment.setLookOrRecordList(lookAndReplayList, broadcastRoom.getName(), broadcastRoom.getId(), -1);
                break;
            case "LIVE":
                // A null or empty stream URL is passed on as an empty string.
                mVideoLiveFragment.setupLiveVideoUrl(TextUtils.isEmpty(broadcastRoom.getAnchor().getStreamUrl()) ? "" : broadcastRoom.getAnchor().getStreamUrl(), broadcastRoom.getName(), -1);
                break;
            case "LIVE_NOT_START":
                mVideoLiveFragment.setNoPlayDefaultUI(NiuLiveControlView.TYPE_BEFORE_TIME);
                break;
        }
        mMultiStatusView.showContent();

    }

    /**
     * Needs the course detail to be loaded first; no avatar is set when the room has no anchor.
     */
    public void setLiveTeacherAvator() {
        if (mBroadCastCourseDetail.getBroadcastRoom().getAnchor() != null) {
            mVideoLiveFragment.setLiveTeacherAvator(mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getAvatarCover());
        }
    }

    /**
     * Passes the room's start and end times and, like the avatar setter, requires the detail to be
     * loaded.
     */
    public void setLiveTime() {
        mVideoLiveFragment.setLiveTime(mBroadCastCourseDetail.getBroadcastRoom().getStartTime(), mBroadCastCourseDetail.getBroadcastRoom().getEndTime());

    }

    @Override
    public void getCourseDetailFail(String message) {
        mMultiStatusView.showError();
        showMessage(message);
    }

    @Override
    public void getVoteAndWatchSuccess(VoteBean bean) {
        // Forwards the vote and watch data to subscribers of VOTE_AND_WATCH_CHANGE.
        EventBus.getDefault().post(bean, "VOTE_AND_WATCH_CHANGE");
    }


    /**
     * 类似刷新能力
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void LoginSuccess(Object o) {
        // Re-fetches the course detail, so getCourseDetailSuccess rebuilds the video mode and the
        // bottom data.
        mPresenter.getCourseDetail(mCourseId);
    }

    @Subscriber(tag = "TAG_OPEN_KEYBOARD")
    public void openKeyBoard(String content) {
        // Any post under TAG_OPEN_KEYBOARD opens the comment keyboard; the string content is
        // ignored.
        mCustomCommentLayout.openKeyBoard();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to the small player; otherwise the video view is
        // released before the activity closes.
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
        }

    }

    /**
     * 默认加999的基数
     */
    public void setlineNumber(long id) {
        // For example, an id of 25 is shown as a watch count of 1024.
        mVideoLiveFragment.setLiveWatchCount(id + 999);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance recorded
        // later keeps its entry.
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

}
