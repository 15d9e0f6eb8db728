/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** What SmartRefreshLayout needs from a header or footer view. */
public interface RefreshInternal {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** Called while the header/footer is pulled out or pushed back; offset in px, height in px. */
    void onMoving(boolean isDragging, float percent, int offset, int height);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** The refresh/load ended; returns how long (ms) the result stays on screen before closing. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
