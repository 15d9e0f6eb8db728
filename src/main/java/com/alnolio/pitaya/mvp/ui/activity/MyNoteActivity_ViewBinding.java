/*
 * Binds MyNoteActivity's four view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * must run after the activity's layout is set. Every lookup is required: a missing id or a view of
 * another type makes findRequiredViewAsType throw, naming the field in the message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class MyNoteActivity_ViewBinding implements Unbinder {
  private MyNoteActivity target;

  @UiThread
  public MyNoteActivity_ViewBinding(MyNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteActivity_ViewBinding(MyNoteActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerViewNote = Utils.findRequiredViewAsType(source, R.id.recycler_view_note, "field 'mRecyclerViewNote'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteActivity target = this.target;
    // A second unbind throws because the first one nulled target. Nulling target and the four
    // fields releases the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerViewNote = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
  }
}
