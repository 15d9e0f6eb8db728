/* Stand-in for AndroidAutoLayout (com.zhy.autolayout): written from this app's callers. A pass-through: sizes are used as written. */
package com.zhy.autolayout;

import android.view.View;

/** The design-size attributes of one child; this pass-through reads none, so nothing is rescaled. */
public class AutoLayoutInfo {

    public void fillAttrs(View view) {
    }
}
