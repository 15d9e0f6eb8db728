/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp.ui), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a player renders into: a plain frame here, as no frames are decoded; it has no log panel to show. */
public class TXCloudVideoView extends FrameLayout {
    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLog(boolean show) {
        this.showLog = show;
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    /** Releases what the view renders with: nothing here. */
    public void onDestroy() {
    }
}
