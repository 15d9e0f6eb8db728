/*
 * Draws the image through two matrices applied in order. mBaseMatrix fits the drawable to the
 * content area by mFitType, and mZoomMatrix holds the user's scale and pan on top of it. Gestures
 * only post scales or shifts to the zoom matrix; then applyMatrix bounds the result and shows base
 * followed by zoom. A new drawable, view size or scale type runs resetMatrix, which rebuilds the
 * base and clears the zoom.
 */
package com.alnolio.data.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be zoomed with two fingers (1x to MAX_SCALE), dragged while zoomed, and
 * double-tapped to switch between 1x and DOUBLE_TAP_SCALE. A single tap is a click. The image is
 * first placed by the requested scale type (FIT_XY, CENTER_CROP, otherwise fit-centre); the
 * zoom is applied on top of that placement.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private ScaleType mFitType = ScaleType.FIT_CENTER;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initialisers run after the superclass constructor, so mFitType has just been set
        // back to FIT_CENTER; the XML type is read back from the superclass here.
        ScaleType xmlType = super.getScaleType();
        if (xmlType != null && xmlType != ScaleType.MATRIX) {
            mFitType = xmlType;
        }
        // MATRIX makes ImageView draw the drawable with the matrix passed to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        initDetectors(context);
    }

    private void initDetectors(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getZoom();
                // Clamps the total zoom and posts only the ratio needed: at 3.5x with a factor of
                // 1.5, 5.25 is cut to 4, so 4 / 3.5 (about 1.14) is posted around the pinch focus.
                float target = Math.max(1f, Math.min(current * detector.getScaleFactor(), MAX_SCALE));
                float factor = target / current;
                mZoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getZoom() <= 1f) {
                    return false;
                }
                // Scroll distances are the old position minus the new one, so they are negated to
                // move the image with the finger.
                mZoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = getZoom();
                // Any zoom above 1x goes back to 1x and 1x goes to 2x, scaled about the tapped
                // point; at 2.7x the posted factor is 1 / 2.7.
                float target = current > 1f ? 1f : DOUBLE_TAP_SCALE;
                mZoomMatrix.postScale(target / current, target / current, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once no second tap follows, so a double tap never also counts as a
                // click.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view itself always stays MATRIX, so a null or MATRIX request changes nothing.
        if (scaleType == null || scaleType == ScaleType.MATRIX) {
            return;
        }
        // mBaseMatrix is null while the superclass constructor applies the XML scale type; that
        // value is kept by the superclass and read back in this class's constructor.
        if (mBaseMatrix == null) {
            super.setScaleType(scaleType);
            return;
        }
        mFitType = scaleType;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // When the superclass constructor sets an XML src the fields do not exist yet; the
        // placement then comes from onSizeChanged.
        if (mBaseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // The gesture detector is skipped during a pinch, so a two-finger move is not also read as
        // a scroll or a tap.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // While zoomed, keep parents (e.g. a ViewPager) from taking the drag.
        if (getParent() != null) {
            // At 1x with one finger the request is cleared, and the parent may take the drag
            // again.
            getParent().requestDisallowInterceptTouchEvent(getZoom() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Drops the zoom and places the image again by the scale type.
     */
    private void resetMatrix() {
        mZoomMatrix.reset();
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a measured view or an intrinsic size (some drawables report -1), the
        // identity matrix is used.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(mBaseMatrix);
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float sx = viewWidth / dw;
        float sy = viewHeight / dh;
        if (mFitType == ScaleType.FIT_XY) {
            mBaseMatrix.setScale(sx, sy);
        } else {
            // Example: content 1080x1920 and drawable 500x1000 give sx 2.16 and sy 1.92;
            // fit-centre uses 1.92 and shifts right by (1080 - 960) / 2 = 60, centre-crop uses
            // 2.16 and shifts up by 120.
            float scale = mFitType == ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        }
        applyMatrix();
    }

    /**
     * Each change to mZoomMatrix is a uniform scale or a shift, so its x-scale entry is the zoom
     * factor.
     */
    private float getZoom() {
        float[] values = new float[9];
        mZoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed image covering the view (no empty border while it is larger than the view,
     * centred while smaller) and shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mZoomMatrix);
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // The shift is added to mZoomMatrix so the next gesture starts from the bounded
            // position; the matrices are composed again below to include it.
            mZoomMatrix.postTranslate(correction(mRect.left, mRect.right, viewWidth),
                    correction(mRect.top, mRect.bottom, viewHeight));
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private static float correction(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            // Smaller than the view: centre it. With size 1080 and the image at 100..900, this
            // gives 140 - 100 = 40.
            return (size - length) / 2f - start;
        }
        // Larger than the view: pull a gap at either end back to the edge. With size 1080 and the
        // image at -200..1000, the end gap gives +80.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
