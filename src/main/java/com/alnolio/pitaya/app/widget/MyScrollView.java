/*
 * Scroll container that reports its vertical scroll offset to one registered listener, both while
 * the finger moves and after it lifts. Each touch event reports the current offset as finished at
 * once, then queues a delayed message. The handler re-reads the offset every 5 ms and re-queues
 * itself until two reads match, so a fling keeps being reported until it settles. lastScrollY is
 * the last offset seen, shared by the touch path and the handler.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.zhy.autolayout.utils.AutoUtils;

public class MyScrollView extends NestedScrollView {
    /**
     * Last offset seen by either the touch path or the handler; a poll repeats only while the new
     * offset differs from it.
     */
    private int lastScrollY;
    private MyScrollViewListener onScrollListener;

    public interface MyScrollViewListener {
        void scrollFinish(int y);
        void scrollMove(int y);
    }

    public void setMyScrollViewListener(MyScrollViewListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public MyScrollView(Context context) {
        super(context);
        AutoUtils.auto(this);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutoUtils.auto(this);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AutoUtils.auto(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch event, moves included, reports through scrollFinish and resets the baseline,
        // so the first poll 5 ms later continues only if the view scrolled in between.
        if (onScrollListener != null) {
            lastScrollY = this.getScrollY();
            onScrollListener.scrollFinish(lastScrollY );
        }
        switch (ev.getAction()) {
            //滑动
            case MotionEvent.ACTION_MOVE:
                // Each move event starts its own polling chain, so several chains can run at once.
                handler.sendEmptyMessageDelayed(2, 5);
                break;
            //滑动完毕
            case MotionEvent.ACTION_UP:
                handler.sendEmptyMessageDelayed(1, 5);
                break;
        }
        return super.onTouchEvent(ev);
    }

    // Keeps polling the scroll position until it stops changing, reporting each value
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            final int scrollY = MyScrollView.this.getScrollY();

            switch (msg.what) {
                case 1:

                    // Example: released at 100, polls read 140, 160, 160; the first two differ and
                    // re-queue, the third matches and stops, so the listener gets 140, 160, 160.
                    if (lastScrollY != scrollY) {
                        lastScrollY = scrollY;
                        handler.sendEmptyMessageDelayed(1, 5);
                    }
                    if (onScrollListener != null) {
                        onScrollListener.scrollFinish(scrollY);
                    }
                    break;
                case 2:
                    if (lastScrollY != scrollY) {
                        lastScrollY = scrollY;
                        handler.sendEmptyMessageDelayed(2, 5);
                    }
                    if (onScrollListener != null) {
                        onScrollListener.scrollMove(scrollY);
                    }
                    break;
            }
        }
    };
}
