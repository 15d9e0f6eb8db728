/*
 * Binds the activity's title bar, list, status view and refresh layout to its fields by view id,
 * and clears those fields on unbind. The one-argument constructor searches the window's decor
 * view, so setContentView must already have run. The two-argument constructor accepts any root
 * view. A view that is missing or has the wrong type fails at binding time, not at first use.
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

public class DailyKnowledgeActivity_ViewBinding implements Unbinder {
  private DailyKnowledgeActivity target;

  @UiThread
  public DailyKnowledgeActivity_ViewBinding(DailyKnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyKnowledgeActivity_ViewBinding(DailyKnowledgeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyKnowledgeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any later access to the activity's views throws a
    // NullPointerException.
    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
  }
}
