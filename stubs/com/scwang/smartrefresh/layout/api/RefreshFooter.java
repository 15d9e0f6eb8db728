/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

/** A pull-up footer view. */
public interface RefreshFooter extends RefreshInternal {

    /** Switches the footer to (or out of) its "no more data" look; returns true if it has one. */
    boolean setNoMoreData(boolean noMoreData);
}
