/*
 * A horizontal bar built entirely in code: a play-count label that takes all spare width, followed
 * by a download icon, a share icon and a share title. Clicks are forwarded through
 * MediaBottomShowImpl and are dropped until setMediaBottomShowImpl has been called. The public
 * setters only change text or images.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 播放器下方信息栏: the play count, a download button and a share button with its title. The
 * clicks go to the screen through MediaBottomShowImpl.
 */
public class MediaBottomShowView extends LinearLayout {
    private TextView mTvPlayNumber;
    private ImageView mIvDownload;
    private ImageView mIvShare;
    private TextView mTvShareTitle;
    private MediaBottomShowImpl mMediaBottomShowImpl;

    public MediaBottomShowView(Context context) {
        this(context, null);
    }

    public MediaBottomShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaBottomShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvPlayNumber = new TextView(context);
        // Zero width with weight 1 lets the label take all leftover space, which pushes the icons
        // and title to the end of the row.
        LayoutParams numberParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(mTvPlayNumber, numberParams);
        mIvDownload = new ImageView(context);
        addView(mIvDownload);
        mIvShare = new ImageView(context);
        addView(mIvShare);
        mTvShareTitle = new TextView(context);
        addView(mTvShareTitle);

        // The impl is read at click time, so setting or changing it after construction takes
        // effect immediately.
        mIvDownload.setOnClickListener(v -> {
            if (mMediaBottomShowImpl != null) {
                mMediaBottomShowImpl.onDownloadVideoClick();
            }
        });
        // One listener serves both the share icon and the share title, and it passes whichever
        // view was tapped.
        OnClickListener shareListener = v -> {
            if (mMediaBottomShowImpl != null) {
                mMediaBottomShowImpl.onShareClick(v);
            }
        };
        mIvShare.setOnClickListener(shareListener);
        mTvShareTitle.setOnClickListener(shareListener);
    }

    public void setMediaBottomShowImpl(MediaBottomShowImpl mediaBottomShowImpl) {
        this.mMediaBottomShowImpl = mediaBottomShowImpl;
    }

    /**
     * 播放次数
     */
    public void setPlayNumber(int number) {
        // 1200 gives "1200次播放", with no digit grouping and no unit scaling.
        mTvPlayNumber.setText(number + "次播放");
    }

    public void setShareTitle(String shareTitle) {
        mTvShareTitle.setText(shareTitle);
    }

    public void setShareImageResource(int resId) {
        // The share icon has no image until this is called.
        mIvShare.setImageResource(resId);
    }

    public interface MediaBottomShowImpl {
        /**
         * @param view the clicked share view, used to anchor the share pop-up
         */
        void onShareClick(android.view.View view);

        void onDownloadVideoClick();
    }
}
