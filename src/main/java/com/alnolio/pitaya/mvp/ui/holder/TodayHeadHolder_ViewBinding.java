/*
 * Connects a TodayHeadHolder to its view by finding the unread-count and day-comment text views by
 * id, throwing if either is missing or not a TextView. unbind clears both fields and the holder
 * reference, and throws if it is called again.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class TodayHeadHolder_ViewBinding implements Unbinder {
    private TodayHeadHolder target;

    @UiThread
    public TodayHeadHolder_ViewBinding(TodayHeadHolder target, View source) {
        this.target = target;

        target.mIdeaplusUnread = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_unread, "field 'mIdeaplusUnread'", TextView.class);
        target.mIdeaplusUnreadDay = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_unread_day, "field 'mIdeaplusUnreadDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIdeaplusUnread = null;
        target.mIdeaplusUnreadDay = null;
    }
}
