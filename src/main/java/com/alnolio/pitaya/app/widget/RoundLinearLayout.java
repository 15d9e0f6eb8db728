/*
 * A LinearLayout that clips itself and its children to a rounded rectangle through its view
 * outline, with the corner radius fixed at RADIUS_DP converted to pixels.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * 圆角的 LinearLayout: 内容按 8dp 圆角裁剪
 */
public class RoundLinearLayout extends LinearLayout {

    private static final int RADIUS_DP = 8;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp is converted to px once, at construction; for example, 8dp at density 3.0 gives a
        // 24px radius.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is taken from the view's width and height at the moment it is
                // computed, starting at the view's own origin.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
