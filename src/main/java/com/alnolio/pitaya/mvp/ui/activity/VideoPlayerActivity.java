/*
 * Plays a video inside a single VideoPlayerFragment. Callers start it with
 * openVideoPlayerActivity, which puts a local path and a course name into the intent. initData
 * then places the fragment in the top container and passes both values to it. Back first leaves
 * full screen, and only a press in small screen tears down the video view and closes the page. An
 * event-bus subscriber stops the shared audio player when a stop-audio event arrives.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerVideoPlayerComponent;
import com.alnolio.pitaya.di.module.VideoPlayerModule;
import com.alnolio.pitaya.mvp.contract.VideoPlayerContract;
import com.alnolio.pitaya.mvp.presenter.VideoPlayerPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayerFragment;
import com.alnolio.pitaya.service.AudioPlayerService;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

/**
 * 观看视频页面
 */
public class VideoPlayerActivity extends MySupportActivity<VideoPlayerPresenter> implements VideoPlayerContract.View {

    /**
     * Index of the only slot in mFragments.
     */
    public static final int FIRST = 0;
    /**
     * Holds the one fragment, and mVideoLiveFragment points at the same object.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[1];
    private VideoPlayerFragment mVideoLiveFragment;
    public static String LOCAL_PATH = "local_path";

    /**
     * initData reads both extras back under the same keys, so the keys must stay in step; a
     * missing extra reaches the fragment as null.
     */
    public static void openVideoPlayerActivity(Activity activity,String localPath,String courseName) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra(LOCAL_PATH, localPath);
        intent.putExtra("courseName", courseName);
        activity.startActivity(intent);
    }


    /**
     * Builds the Dagger component with this activity given to VideoPlayerModule, then injects the
     * presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoPlayerModule(new VideoPlayerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment must exist before setLocalUrl runs, because setLocalUrl calls it without a
        // null check.
        initFragments();
        setLocalUrl(getIntent().getStringExtra(LOCAL_PATH), getIntent().getStringExtra("courseName"));
    }

    private void initFragments() {
        mFragments[FIRST] = VideoPlayerFragment.newInstance(false);//视频播放Fragment
        mVideoLiveFragment = (VideoPlayerFragment) mFragments[FIRST];
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace puts the fragment in the layout_video_live_top container and removes any
        // fragment already there.
        fragmentTransaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // For example, back in full screen only returns to small screen, and a second press
        // destroys the video view and lets the base class handle back.
        if (mVideoLiveFragment.isFullScreen()) {  //如果是全屏状态就变为小屏状态，点击返回
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
        }
    }

    /**
     * Returns false until the fragment has been created, and after that returns the fragment's own
     * playing state.
     */
    public boolean isPlaying() {
        if (mVideoLiveFragment != null) {
            return mVideoLiveFragment.isPlaying();
        }

        return false;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar helper is called.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the start helper is called.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Passes both values straight to the fragment object, which initFragments must have set first.
     */
    public void setLocalUrl(String localUrl,String courseName) {
        mVideoLiveFragment.setupLocalVideoUrl(localUrl,courseName);
    }


    /**
     * Runs for events posted with the TAG_STOP_AUDIO tag. The string payload is ignored, and
     * nothing happens when no AudioPlayerService instance exists.
     */
    @Subscriber(tag = "TAG_STOP_AUDIO")
    public void stopAudio(String str) {
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
    }
}
