/*
 * Connects a MessageFragment to its inflated layout. The constructor finds the content view, which
 * must exist, and the refresh layout, list and input, which may be absent and then stay null, and
 * it wires the send button only when that button is present. unbind reverses this by clearing
 * those fields and the click listener.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View tvSendView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mMsgContent'", LinearLayout.class);
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mInputEditView = Utils.findOptionalViewAsType(source, R.id.et_message_new, "field 'mInputEditView'", EditText.class);
    View view;
    view = source.findViewById(R.id.tv_send);
    if (view != null) {
      tvSendView = view;
      // The debouncing listener ignores extra taps in quick succession, so a single tap leads to a
      // single onSendMessageClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendMessageClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgContent = null;
    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mInputEditView = null;

    // The button field is null when the layout had no send button, so there is no listener to
    // detach.
    if (tvSendView != null) {
      tvSendView.setOnClickListener(null);
      tvSendView = null;
    }
  }
}
