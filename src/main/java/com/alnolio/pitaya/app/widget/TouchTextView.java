/*
 * Makes a text view follow a horizontal drag once enableTouch is called. ACTION_DOWN records the
 * finger's offset from the view's left edge and stops the parent from intercepting. Each
 * ACTION_MOVE repositions the view with setX, clamped within the parent. ACTION_UP or
 * ACTION_CANCEL releases the parent and reports the final x. While touch is disabled, every event
 * goes to the normal TextView handling.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以左右拖动的文字(音频进度上的时间标签)。
 * 拖动时 x 限制在父控件内, 通过 OnTouchMoveListener 回调开始、移动中和松手时的 x。
 * 默认不能拖动, enableTouch 之后才可以。
 */
public class TouchTextView extends AppCompatTextView {

    public interface OnTouchMoveListener {
        void onTouchStart();

        void onTouchMove(float x);

        void onTouchEnd(float x);
    }

    private OnTouchMoveListener mOnTouchMoveListener;
    private boolean mTouchEnable;
    /**
     * 按下时手指与控件左边的距离
     */
    private float mDownOffset;

    public TouchTextView(Context context) {
        super(context);
    }

    public TouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener listener) {
        this.mOnTouchMoveListener = listener;
    }

    public void enableTouch() {
        mTouchEnable = true;
    }

    public void disableTouch() {
        mTouchEnable = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // For example, a finger at raw x 300 on a view at x 260 gives an offset of 40.
                mDownOffset = event.getRawX() - getX();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the drag starts
                    // moving.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mOnTouchMoveListener != null) {
                    mOnTouchMoveListener.onTouchStart();
                }
                // Consuming DOWN is what makes the view receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the offset keeps the same point of the text under the finger; with
                // offset 40 and raw x 350, the view moves to 310 before clamping.
                float x = clampX(event.getRawX() - mDownOffset);
                setX(x);
                if (mOnTouchMoveListener != null) {
                    mOnTouchMoveListener.onTouchMove(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mOnTouchMoveListener != null) {
                    mOnTouchMoveListener.onTouchEnd(getX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampX(float x) {
        float max = x;
        if (getParent() instanceof View) {
            max = ((View) getParent()).getWidth() - getWidth();
        }
        // Limits x to 0..parent width minus own width; a parent of 1000 and a view of 120 give
        // 0..880. With no View parent, only negative x is changed, raised to 0. A view wider than
        // its parent gets 0.
        return Math.max(0, Math.min(x, max));
    }
}
