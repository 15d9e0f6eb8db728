/*
 * Animates the text from zero to a parsed BigDecimal. setContent cancels any earlier run, parses
 * the trimmed text, and drives a 0-to-1 ValueAnimator. Each frame multiplies the target by the
 * fraction and cuts the result to the target's scale. The animator is dropped on each new call and
 * on detach, so only one run writes the text at a time.
 */
package com.alnolio.data.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * TextView that counts up from zero to the number it is given, keeping the number's decimal
 * places (e.g. "123.45" runs 0.00 to 123.45). Text that is not a number is shown at once.
 */
public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION = 1000L;

    private ValueAnimator mAnimator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(content.trim());
        } catch (RuntimeException e) {
            setText(content);
            return;
        }
        // A negative scale, as in "1E+3", counts as 0 decimals.
        final int decimals = Math.max(target.scale(), 0);
        // Zero has nothing to count up to, so it is shown as given.
        if (target.signum() == 0) {
            setText(content);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Example: 123.45 at fraction 0.5 gives 61.725, cut to 61.72; ROUND_DOWN cuts toward
            // zero, so a negative target runs down from 0.
            BigDecimal value = target.multiply(new BigDecimal(fraction))
                    .setScale(decimals, BigDecimal.ROUND_DOWN);
            // The last frame shows the target itself, so the float product cannot leave it one
            // step short, such as 123.44.
            setText(fraction >= 1f ? target.toPlainString() : value.toPlainString());
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
