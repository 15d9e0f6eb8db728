/*
 * Lets a TextView react to taps and long presses on ClickableSpan text without a movement method.
 * Each down or up event is mapped to a character offset through the widget's Layout. A down on a
 * span schedules a long-press callback after the system timeout, and an up on a span cancels it
 * and calls the span's onClick. The callback offers the long click to the widget and then to its
 * ancestors until one consumes it.
 */
package com.alnolio.pitaya.app.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickMovementMethod implements View.OnTouchListener {
    private LongClickCallback longClickCallback;

    public static ClickMovementMethod newInstance() {
        return new ClickMovementMethod();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Created once and bound to the first view this listener sees, so removeCallbacks later
        // finds the same pending instance.
        if (longClickCallback == null) {
            longClickCallback = new LongClickCallback(v);
        }
        TextView widget = (TextView) v;
        // Drops any movement method so the widget's own span handling does not run alongside this
        // listener.
        widget.setMovementMethod(null);
        CharSequence text = widget.getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Event coordinates are view-relative; removing padding and adding scroll gives layout
            // coordinates, e.g. x 50 with left padding 10 and scrollX 0 becomes 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty range at off returns every ClickableSpan covering that character; only the
            // first is used.
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
            boolean cLink = link.length != 0;
            if (cLink) {
                if (action == MotionEvent.ACTION_DOWN) {
                    v.postDelayed(longClickCallback, ViewConfiguration.getLongPressTimeout());
                } else {
                    v.removeCallbacks(longClickCallback);
                    link[0].onClick(widget);
                }
            }
            // True only on a span hit, so other touches fall through to normal handling.
            return cLink;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture must not fire the pending long press later.
            v.removeCallbacks(longClickCallback);
        }
        return false;
    }

    private static class LongClickCallback implements Runnable {

        private View view;

        LongClickCallback(View tv) {
            view = tv;
        }

        @Override
        public void run() {
            // Walk up the view hierarchy until some view consumes the long click
            View _view = view;
            boolean consume = _view.performLongClick();
            while (!consume) {
                ViewParent _parent = _view.getParent();
                if (!(_parent instanceof View)) {
                    break;
                }
                _view = (View) _parent;
                consume = _view.performLongClick();
            }
        }
    }
}
