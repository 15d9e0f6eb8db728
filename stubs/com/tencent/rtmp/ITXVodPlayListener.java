/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
