/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

/** A pull-down header view. */
public interface RefreshHeader extends RefreshInternal {
}
