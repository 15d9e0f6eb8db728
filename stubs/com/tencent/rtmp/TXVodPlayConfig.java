/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    /** Milliseconds between two PLAY_EVT_PLAY_PROGRESS events. */
    int progressInterval = 500;

    public void setProgressInterval(int interval) {
        this.progressInterval = interval;
    }
}
