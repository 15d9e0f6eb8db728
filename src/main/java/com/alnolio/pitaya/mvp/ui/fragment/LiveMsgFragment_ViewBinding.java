/*
 * Binds LiveMsgFragment's view fields from its inflated layout and clears them again on unbind.
 * The refresh layout and recycler view are optional lookups that leave null when absent, while
 * top_ll is required. unbind clears all three fields, and a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LiveMsgFragment_ViewBinding implements Unbinder {
  private LiveMsgFragment target;

  @UiThread
  public LiveMsgFragment_ViewBinding(LiveMsgFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    // Required lookup: a layout without top_ll fails here instead of later when the margin is
    // changed.
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMsgFragment target = this.target;
    // The target is cleared first, so every unbind after the first throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mTopLL = null;
  }
}
