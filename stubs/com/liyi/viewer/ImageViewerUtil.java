/* Stand-in for ImageViewer 2.x (com.liyi.viewer): written from this app's callers. */
package com.liyi.viewer;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ImageViewerUtil {

    private ImageViewerUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Display width and height in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
