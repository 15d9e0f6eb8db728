/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

/** Cache settings of a stream player; kept, as nothing here buffers a stream. */
public class TXLivePlayConfig {
    private boolean autoAdjustCacheTime = true;
    private float maxAutoAdjustCacheTime = 5;
    private float minAutoAdjustCacheTime = 1;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        this.maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        this.minAutoAdjustCacheTime = seconds;
    }
}
