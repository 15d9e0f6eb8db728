/* Stand-in for BubbleView (com.yasic.bubbleview): written from this app's callers. */
package com.yasic.bubbleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating bubbles (hearts, thumbs...): each {@link #startAnimation(int, int)} adds one image,
 * picked at random from the drawable list, near the bottom centre and lets it rise along a curve
 * while it fades out; it is removed at the end. May be called from any thread.
 */
public class BubbleView extends FrameLayout {

    private static final long DURATION = 3000;

    private final List<Drawable> mDrawables = new ArrayList<>();
    private final Random mRandom = new Random();
    private int mBottomPadding;
    private int mOriginsOffset;

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableList(List<Drawable> drawables) {
        mDrawables.clear();
        if (drawables != null) {
            mDrawables.addAll(drawables);
        }
    }

    /** Distance in px between the view's bottom and the bubbles' starting point. */
    public void setBottomPadding(int bottomPadding) {
        mBottomPadding = bottomPadding;
    }

    /** Horizontal shift in px of the starting point from the centre. */
    public void setOriginsOffset(int originsOffset) {
        mOriginsOffset = originsOffset;
    }

    /** Sends up one bubble in an area of the given width and height (usually this view's size). */
    public void startAnimation(final int width, final int height) {
        post(new Runnable() {
            @Override
            public void run() {
                launch(width, height);
            }
        });
    }

    private void launch(int width, int height) {
        if (mDrawables.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        Drawable source = mDrawables.get(mRandom.nextInt(mDrawables.size()));
        Drawable drawable = source.getConstantState() != null
                ? source.getConstantState().newDrawable(getResources()).mutate() : source;
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;

        final ImageView bubble = new ImageView(getContext());
        bubble.setImageDrawable(drawable);
        addView(bubble, new LayoutParams(w, h));

        final float startX = (width - w) / 2f + mOriginsOffset;
        final float startY = height - mBottomPadding - h;
        final float endX = mRandom.nextFloat() * Math.max(0, width - w);
        final float endY = -h;
        final float c1x = mRandom.nextFloat() * Math.max(0, width - w);
        final float c1y = startY * 0.66f;
        final float c2x = mRandom.nextFloat() * Math.max(0, width - w);
        final float c2y = startY * 0.33f;
        bubble.setTranslationX(startX);
        bubble.setTranslationY(startY);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                bubble.setTranslationX(bezier(t, startX, c1x, c2x, endX));
                bubble.setTranslationY(bezier(t, startY, c1y, c2y, endY));
                float grow = Math.min(1f, 0.4f + t * 4f);
                bubble.setScaleX(grow);
                bubble.setScaleY(grow);
                bubble.setAlpha(1f - t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(bubble);
            }
        });
        animator.start();
    }

    private static float bezier(float t, float p0, float p1, float p2, float p3) {
        float u = 1f - t;
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }
}
