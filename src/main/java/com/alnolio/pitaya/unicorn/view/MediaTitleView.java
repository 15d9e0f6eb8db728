/*
 * A media header bar with two layouts: a full-screen group and a small-screen group. Exactly one
 * is shown after either toggle method is called. Clicks on back, audio, download and projection
 * icons go to a MediaTitleImpl, and are ignored while none is set. An embedded status view
 * registers its receiver when this view is built and unregisters it when this view is detached
 * from the window.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;
import com.zhy.autolayout.AutoFrameLayout;

/**
 *  媒体头部view.
 */

public class MediaTitleView extends AutoFrameLayout {

    @BindView(R.id.iv_audio)
    ImageView mAudioImage;
    @BindView(R.id.iv_download)
    ImageView mVideoImage;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @BindView(R.id.ll_top_back)
    ViewGroup mFullTopBack;
    @BindView(R.id.iv_projection_screen)
    ImageView mIvProjectionScreen;
    @BindView(R.id.status_bar)
    SystemStatusView statusView;
    @BindView(R.id.rl_top_title)
    ViewGroup mSmallTopBack;
    /**
     * Optional. onClick returns early while this is null.
     */
    private MediaTitleImpl mMediaTitleImpl;

    public MediaTitleView(Context context) {
        super(context);
        initView(context);
    }

    public MediaTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = View.inflate(context, R.layout.study_include_media_title_bar, this);
        ButterKnife.bind(this, inflate);
        // Paired with the unregister call in onDetachedFromWindow.
        statusView.registerStatusBarReceiver();
    }

    public void setMediaTitleImpl(MediaTitleImpl mediaTitleImpl) {
        mMediaTitleImpl = mediaTitleImpl;
    }

    public interface MediaTitleImpl {
        void onBack();
        void onAudioClick();
        void onVideoDownloadClick();
        void onProjectionScreen();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the receiver registered in initView.
        statusView.unregisterStatusBarReceiver();
    }

    public void setWatchNum(String watchNum) {
        mTvWatchNum.setText(watchNum);
    }

    public void setVideoProjectionScreenVisible(int visibility) {
        mIvProjectionScreen.setVisibility(visibility);
    }

    public void setAudioImageVisible(int visibility) {
        mAudioImage.setVisibility(visibility);
    }
    public void setVideoImageVisible(int visibility) {
        mVideoImage.setVisibility(visibility);
    }
    public void setWatchNumVisible(int visibility) {
        mTvWatchNum.setVisibility(visibility);
    }

    /**
     *  全屏显示布局.
     */
    public void toggleFullScreen() {
        // Shows only the full-screen header and hides the small one completely. toggleSmallScreen
        // does the reverse.
        mFullTopBack.setVisibility(VISIBLE);
        mSmallTopBack.setVisibility(GONE);
    }

    public void toggleSmallScreen() {
        mFullTopBack.setVisibility(GONE);
        mSmallTopBack.setVisibility(VISIBLE);
    }

    @OnClick({R.id.iv_play_back, R.id.iv_full_back, R.id.iv_audio, R.id.iv_download, R.id.iv_projection_screen})
    public void onClick(View v) {
        // Clicks before a listener is set are dropped rather than failing.
        if(mMediaTitleImpl == null)return;
        // The back buttons in both header layouts lead to the same onBack call.
        if (v.getId() == R.id.iv_play_back || v.getId() == R.id.iv_full_back) {
            mMediaTitleImpl.onBack();
        } else if (v.getId() == R.id.iv_audio) {
            mMediaTitleImpl.onAudioClick();
        }else if(v.getId() == R.id.iv_download) {
            mMediaTitleImpl.onVideoDownloadClick();
        }else if (v.getId() == R.id.iv_projection_screen) {
            mMediaTitleImpl.onProjectionScreen();
        }
    }

    public void setCourseName(String courseName) {
        mCourseName.setText(courseName);
    }
}
