/*
 * Binds six views from the ClassTableActivity layout into the activity's fields and clears them
 * again on unbind. The one-argument constructor looks them up under the window's decor view.
 * unbind may run only once, because it nulls the stored target and a second call finds it null and
 * throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyWebView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ClassTableActivity_ViewBinding implements Unbinder {
  private ClassTableActivity target;

  @UiThread
  public ClassTableActivity_ViewBinding(ClassTableActivity target) {
    // Searching from the decor view covers the whole content the activity has set, so the layout
    // must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTableActivity_ViewBinding(ClassTableActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class, so a layout lacking any of these six ids fails here rather than
    // later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTopWrapper = Utils.findRequiredViewAsType(source, R.id.top_wrapper, "field 'mTopWrapper'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mTopWrapper = null;
    target.mWebView = null;
    target.mQMUITopBar = null;
  }
}
