/* Stand-in for srlibrary (com.education.srlibrary.view): written from this app's callers. */
package com.education.srlibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that folds away. Dragging up folds the header
 * (the rest slides up to the top), dragging down unfolds it; once folded, a downward drag only
 * unfolds when {@link OnTouchEventListener#isBottomViewTop()} says the content below is scrolled
 * to its top. The last child is stretched so that it fills the layout when the header is
 * folded. {@link #expandLayout()} and {@link #folderLayout()} unfold and fold it by code.
 */
public class MyCollapseLayout extends LinearLayout {

    public interface OnTouchEventListener {
        /** true when the content below the header is at its top, so a drag down may unfold. */
        boolean isBottomViewTop();

        void onLayoutExpanded();

        void onLayoutCollapsed();
    }

    private static final long SETTLE_DURATION = 250;

    private OnTouchEventListener mOnTouchEventListener;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    /** true folded, false expanded: the last state reported to the listener. */
    private boolean mCollapsed;

    public MyCollapseLayout(Context context) {
        this(context, null);
    }

    public MyCollapseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCollapseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        mOnTouchEventListener = listener;
    }

    /** Unfolds the header. */
    public void expandLayout() {
        settleTo(0);
    }

    /** Folds the header away. */
    public void folderLayout() {
        settleTo(maxScroll());
    }

    private int maxScroll() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // Height left for the last child with the header folded away.
        int available = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            available -= child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        View last = getChildAt(count - 1);
        LayoutParams lp = (LayoutParams) last.getLayoutParams();
        available -= lp.topMargin + lp.bottomMargin;
        if (last.getVisibility() != GONE && available > 0) {
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                    lp.width);
            last.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollY() > maxScroll()) {
            scrollTo(0, maxScroll());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canDrag(dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Whether a drag by dy (negative: upwards) moves the header. */
    private boolean canDrag(float dy) {
        int scroll = getScrollY();
        if (dy < 0) {
            return scroll < maxScroll();
        }
        if (scroll <= 0) {
            return false;
        }
        if (scroll < maxScroll()) {
            return true;
        }
        return mOnTouchEventListener == null || mOnTouchEventListener.isBottomViewTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop && canDrag(y - mDownY)) {
                    mDragging = true;
                    mLastY = y;
                }
                if (mDragging) {
                    int target = Math.round(getScrollY() - (y - mLastY));
                    scrollTo(0, Math.max(0, Math.min(target, maxScroll())));
                    mLastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (velocity < -mMinFlingVelocity) {
                        folderLayout();
                    } else if (velocity > mMinFlingVelocity) {
                        expandLayout();
                    } else if (getScrollY() > maxScroll() / 2) {
                        folderLayout();
                    } else {
                        expandLayout();
                    }
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void settleTo(final int target) {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        int start = getScrollY();
        if (start == target) {
            report(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(start, target);
        mAnimator.setDuration(SETTLE_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (int) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    report(target);
                }
            }
        });
        mAnimator.start();
    }

    private void report(int scroll) {
        boolean collapsed = scroll > 0 && scroll >= maxScroll();
        boolean expanded = scroll == 0;
        if (collapsed && !mCollapsed) {
            mCollapsed = true;
            if (mOnTouchEventListener != null) {
                mOnTouchEventListener.onLayoutCollapsed();
            }
        } else if (expanded && mCollapsed) {
            mCollapsed = false;
            if (mOnTouchEventListener != null) {
                mOnTouchEventListener.onLayoutExpanded();
            }
        }
    }
}
