/*
 * Finds the today-live screen's recycler view and title bar by id and assigns them to the
 * activity's fields. The one-argument constructor searches the whole window through its decor
 * view, and unbind sets both fields back to null.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

/**
 * Binds the views of TodayLiveActivity to its fields.
 * unbind clears them once; a second call throws.
 */
public class TodayLiveActivity_ViewBinding implements Unbinder {
  private TodayLiveActivity target;

  @UiThread
  public TodayLiveActivity_ViewBinding(TodayLiveActivity target) {
    // The content view must be set before this runs, since each required lookup throws when its id
    // is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayLiveActivity_ViewBinding(TodayLiveActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBarView = null;
  }
}
