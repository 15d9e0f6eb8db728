/* Stand-in for the ViewPagerLayoutManager listener (com.bytedance.tiktok.view.viewpagerlayoutmanager): written from this app's callers. */
package com.bytedance.tiktok.view.viewpagerlayoutmanager;

/** Page events of a full-screen, one-page-at-a-time RecyclerView layout. */
public interface OnViewPagerListener {

    /** The first layout is done. */
    void onInitComplete();

    /** The page at this position left the screen, towards the next page or not. */
    void onPageRelease(boolean isNext, int position);

    /** The page at this position was settled on; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
