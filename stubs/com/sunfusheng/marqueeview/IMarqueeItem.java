/* Stand-in for MarqueeView (com.sunfusheng.marqueeview): written from this app's callers. */
package com.sunfusheng.marqueeview;

/** An item that a marquee shows as the text it returns. */
public interface IMarqueeItem {

    CharSequence marqueeMessage();
}
