/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
