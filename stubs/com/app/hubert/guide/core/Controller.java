/* Stand-in for NewbieGuide (com.app.hubert.guide): written from this app's callers. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Shows the pages of one guide in turn over the activity's content view. A click anywhere goes
 * to the next page; after the last page the guide is removed. The number of showings per label
 * is kept in SharedPreferences, so a guide stops appearing after its show count unless it is
 * set to always show.
 */
public class Controller {

    private static final String SP_NAME = "NewbieGuide";

    private final Builder mBuilder;
    private ViewGroup mParent;
    private GuideLayout mCurrent;
    private int mIndex;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    void show() {
        final Activity activity = mBuilder.activity;
        if (activity == null || mBuilder.guidePages.isEmpty()) {
            return;
        }
        final String key = mBuilder.label == null ? "" : mBuilder.label;
        final SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        final int shown = sp.getInt(key, 0);
        if (!mBuilder.alwaysShow && shown >= mBuilder.showCounts) {
            return;
        }
        mParent = activity.findViewById(android.R.id.content);
        if (mParent == null) {
            return;
        }
        // After the current layout pass, so the highlighted views have their positions.
        mParent.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                sp.edit().putInt(key, shown + 1).apply();
                showPage(0);
                if (mBuilder.onGuideChangedListener != null) {
                    mBuilder.onGuideChangedListener.onShowed(Controller.this);
                }
            }
        });
    }

    private void showPage(int index) {
        mIndex = index;
        GuideLayout layout = new GuideLayout(mBuilder.activity, mBuilder.guidePages.get(index));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        if (mCurrent != null) {
            mParent.removeView(mCurrent);
        }
        mCurrent = layout;
        mParent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        if (mIndex + 1 < mBuilder.guidePages.size()) {
            showPage(mIndex + 1);
            return;
        }
        if (mCurrent != null) {
            mParent.removeView(mCurrent);
            mCurrent = null;
        }
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** A dimmed cover with holes at the page's highlights and the page's layout on top. */
    static class GuideLayout extends FrameLayout {

        private static final int BACKGROUND = 0xB2000000;

        private final GuidePage mPage;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        /** Redraws the holes when the highlighted views move or get their size. */
        private final ViewTreeObserver.OnGlobalLayoutListener mRelayout =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        invalidate();
                    }
                };

        GuideLayout(Context context, GuidePage page) {
            super(context);
            mPage = page;
            setWillNotDraw(false);
            setClickable(true);
            mPaint.setColor(BACKGROUND);
            mPaint.setStyle(Paint.Style.FILL);
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(mRelayout);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(mRelayout);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight highLight : mPage.getHighLights()) {
                highLight.addTo(mPath, this);
            }
            canvas.drawPath(mPath, mPaint);
        }
    }
}
