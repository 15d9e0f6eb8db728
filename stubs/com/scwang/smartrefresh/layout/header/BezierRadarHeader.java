/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from this app's callers. */
package com.scwang.smartrefresh.layout.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header drawn in the primary colour: while pulled its lower edge bulges as a bezier wave; while
 * refreshing an accent-coloured radar arc turns in the middle; on finish a dot is shown.
 */
public class BezierRadarHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mArcBounds = new RectF();
    private int mPrimaryColor = 0xff283645;
    private int mAccentColor = 0xffffffff;
    private int mHeaderHeight;
    private int mWaveOffset;
    private boolean mRefreshing;
    private boolean mFinished;
    private float mRadarAngle;
    private ValueAnimator mRadarAnimator;

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (100 * getResources().getDisplayMetrics().density));
    }

    public BezierRadarHeader setPrimaryColorId(@ColorRes int colorId) {
        mPrimaryColor = ContextCompat.getColor(getContext(), colorId);
        invalidate();
        return this;
    }

    public BezierRadarHeader setAccentColorId(@ColorRes int colorId) {
        mAccentColor = ContextCompat.getColor(getContext(), colorId);
        invalidate();
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
        mHeaderHeight = height;
        mWaveOffset = isDragging ? Math.max(0, offset - height) : 0;
        invalidate();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mFinished = false;
                stopRadar();
                break;
            case Refreshing:
                mFinished = false;
                startRadar();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopRadar();
        mFinished = true;
        invalidate();
        return 400;
    }

    private void startRadar() {
        mRefreshing = true;
        if (mRadarAnimator == null) {
            mRadarAnimator = ValueAnimator.ofFloat(0f, 360f);
            mRadarAnimator.setDuration(720);
            mRadarAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRadarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mRadarAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        mRadarAnimator.start();
    }

    private void stopRadar() {
        mRefreshing = false;
        if (mRadarAnimator != null) {
            mRadarAnimator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRadar();
    }

    /**
     * One filled bezier shape plus a turning arc or a finish dot is all this stub draws; the
     * library's BezierRadarHeader also draws a row of dots while pulled and a ripple spreading out
     * after a refresh.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int bodyHeight = mHeaderHeight > 0 ? Math.min(mHeaderHeight, height) : height;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mPrimaryColor);
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(width, 0);
        mPath.lineTo(width, height - mWaveOffset);
        mPath.quadTo(width / 2f, height + mWaveOffset, 0, height - mWaveOffset);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        float cx = width / 2f;
        float cy = height - bodyHeight / 2f;
        float radius = bodyHeight / 6f;
        mPaint.setColor(mAccentColor);
        if (mRefreshing) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius / 4f);
            mArcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(mArcBounds, mRadarAngle, 270f, false, mPaint);
        } else if (mFinished) {
            canvas.drawCircle(cx, cy, radius / 2f, mPaint);
        }
    }
}
