/*
 * startAnimation runs an endless linear animator from 0 to 1 every 1800ms; each frame stores the
 * value in mProgress and invalidates the view. onDraw then paints three filled circles offset in
 * phase by a third of a cycle each. stopAnimation cancels the animator, sets it to null (which
 * onDraw treats as "draw nothing"), resets the progress and redraws blank. Detaching from the
 * window calls stopAnimation.
 */
package unicorn.wmzx.com.unicornlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ripple shown around the record button while recording: WAVE_COUNT rings grow from the centre
 * to the edge of the view and fade out, one after another, until stopAnimation.
 */
public class WaveView extends View {

    private static final int WAVE_COUNT = 3;
    private static final long WAVE_DURATION = 1800L;
    /**
     * Parsed as an opaque colour; onDraw overwrites the alpha for every ring.
     */
    private static final int WAVE_COLOR = Color.parseColor("#58B8A1");
    /**
     * Radius where the rings start, as a share of the largest radius.
     */
    private static final float START_RATIO = 0.3f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null whenever no animation is running; onDraw uses this instead of a separate flag.
     */
    private ValueAnimator mAnimator;
    private float mProgress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(WAVE_COLOR);
    }

    public void startAnimation() {
        // Repeated calls while the animator is running return here, so animators never stack.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(WAVE_DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field is what makes the invalidate below draw an empty view.
            mAnimator = null;
        }
        mProgress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a detached view would keep an endless animator running that still
        // references it.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side keeps the largest ring inside the view. For example, a 200x120
        // view gives maxRadius 60.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Each ring is a fixed step behind the previous one.
            float fraction = (mProgress + (float) i / WAVE_COUNT) % 1f;
            // For example, with mProgress 0.2 the three fractions are 0.2, 0.533 and 0.867. A
            // fraction of 0.5 on maxRadius 60 gives a radius of 60*(0.3+0.35)=39.
            float radius = maxRadius * (START_RATIO + (1f - START_RATIO) * fraction);
            // Opacity falls from 153 at the start radius to 0 at the edge. For example, fraction
            // 0.5 gives (int)76.5, which is 76.
            mPaint.setAlpha((int) (255 * (1f - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
