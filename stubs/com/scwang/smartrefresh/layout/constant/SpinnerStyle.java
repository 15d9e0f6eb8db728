/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from this app's callers. */
package com.scwang.smartrefresh.layout.constant;

/** How a header/footer moves: Translate slides it in with the content. */
public enum SpinnerStyle {
    Translate
}
