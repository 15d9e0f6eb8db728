/* Stand-in for AndroidAutoLayout (com.zhy.autolayout): written from this app's callers. A pass-through: sizes are used as written. */
package com.zhy.autolayout.config;

import android.content.Context;

/** Global AutoLayout settings. With the pass-through there is no design size to read. */
public class AutoLayoutConifg {

    private static final AutoLayoutConifg sInstance = new AutoLayoutConifg();

    private boolean mUseDeviceSize;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return sInstance;
    }

    public AutoLayoutConifg useDeviceSize() {
        mUseDeviceSize = true;
        return this;
    }

    public void init(Context context) {
    }
}
