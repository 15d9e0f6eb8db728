/* Stand-in for AndroidAutoLayout (com.zhy.autolayout): written from this app's callers. A pass-through: sizes are used as written. */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /** Would rescale a view built in code from design size; the pass-through leaves it as is. */
    public static void auto(View view) {
    }
}
