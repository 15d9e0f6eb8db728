/* Stand-in for NewbieGuide (com.app.hubert.guide): written from this app's callers. */
package com.app.hubert.guide.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * A view that a guide page leaves uncovered: a hole of the given shape cut out of the page's
 * dimmed background.
 */
public class HighLight {

    public enum Shape {
        /** A circle around the view, its diameter the view's larger side. */
        CIRCLE
    }

    private final View mAnchor;
    private final Shape mShape;

    public HighLight(View anchor, Shape shape) {
        mAnchor = anchor;
        mShape = shape;
    }

    /**
     * Adds the hole to path, in the coordinates of the view {@code over} that covers the anchor.
     * An anchor that is not laid out or not shown leaves no hole.
     */
    public void addTo(Path path, View over) {
        if (mAnchor == null || !mAnchor.isShown() || mAnchor.getWidth() == 0
                || mAnchor.getHeight() == 0) {
            return;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        mAnchor.getLocationInWindow(anchor);
        over.getLocationInWindow(origin);
        RectF rect = new RectF(anchor[0] - origin[0], anchor[1] - origin[1],
                anchor[0] - origin[0] + mAnchor.getWidth(),
                anchor[1] - origin[1] + mAnchor.getHeight());
        if (mShape == Shape.CIRCLE) {
            float radius = Math.max(rect.width(), rect.height()) / 2f;
            path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
        }
    }
}
