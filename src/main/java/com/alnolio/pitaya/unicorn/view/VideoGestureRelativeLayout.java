package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 播放器手势层: a vertical swipe on the left half changes the brightness, on the right half the
 * volume; a horizontal swipe seeks (快进/快退). The kind of swipe is fixed by its first scroll
 * step and kept until the finger lifts. Single and double taps are passed on as well.
 */
public class VideoGestureRelativeLayout extends RelativeLayout {
    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int FF_REW = 3;

    private int mScrollMode = NONE;
    private VideoGestureListener mVideoGestureListener;
    private GestureDetector mGestureDetector;
    /**
     * Distance in px a finger must move before a scroll counts as one of the three gestures.
     */
    private final int offsetX = 1;

    public VideoGestureRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScrollMode = NONE;
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDown(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (mScrollMode == NONE) {
                    // The first step decides: mostly sideways seeks, otherwise the half of the
                    // view the finger went down on picks brightness (left) or volume (right).
                    if (Math.abs(distanceX) - Math.abs(distanceY) > offsetX) {
                        mScrollMode = FF_REW;
                    } else if (e1.getX() < getWidth() / 2f) {
                        mScrollMode = BRIGHTNESS;
                    } else {
                        mScrollMode = VOLUME;
                    }
                }
                if (mVideoGestureListener != null) {
                    if (mScrollMode == FF_REW) {
                        mVideoGestureListener.onFF_REWGesture(e1, e2, distanceX, distanceY);
                    } else if (mScrollMode == BRIGHTNESS) {
                        mVideoGestureListener.onBrightnessGesture(e1, e2, distanceX, distanceY);
                    } else if (mScrollMode == VOLUME) {
                        mVideoGestureListener.onVolumeGesture(e1, e2, distanceX, distanceY);
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onSingleTapGesture(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDoubleTapGesture(e);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mScrollMode == FF_REW && mVideoGestureListener != null) {
                // A seek is applied once, when the finger lifts.
                mVideoGestureListener.onEndFF_REW(event);
            }
            mScrollMode = NONE;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    public void setVideoGestureListener(VideoGestureListener videoGestureListener) {
        this.mVideoGestureListener = videoGestureListener;
    }

    public interface VideoGestureListener {
        /**
         * 亮度手势，手指在Layout左半部上下滑动时候调用
         */
        void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        /**
         * 音量手势，手指在Layout右半部上下滑动时候调用
         */
        void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        /**
         * 快进快退手势，手指在Layout左右滑动的时候调用
         */
        void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        /**
         * 单击手势
         */
        void onSingleTapGesture(MotionEvent e);

        /**
         * 双击手势
         */
        void onDoubleTapGesture(MotionEvent e);

        /**
         * 按下手势，第一根手指按下时候调用
         */
        void onDown(MotionEvent e);

        /**
         * 快进快退执行后的松开时候调用
         */
        void onEndFF_REW(MotionEvent e);
    }
}
