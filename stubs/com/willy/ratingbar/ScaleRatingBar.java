/* Stand-in for SimpleRatingBar (com.willy.ratingbar): written from this app's callers. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The star bar used in the app's layouts; it behaves as {@link BaseRatingBar}. */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
