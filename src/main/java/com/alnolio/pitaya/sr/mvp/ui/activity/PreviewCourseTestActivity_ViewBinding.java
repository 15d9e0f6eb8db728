/*
 * Binds the preview test activity's title bar, list and status view by id under a root view (the
 * decor view by default). Each lookup throws, naming the field, when the id is missing or the view
 * has the wrong type. unbind nulls the three fields once and throws on any later call.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class PreviewCourseTestActivity_ViewBinding implements Unbinder {
  private PreviewCourseTestActivity target;

  @UiThread
  public PreviewCourseTestActivity_ViewBinding(PreviewCourseTestActivity target) {
    // The whole window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewCourseTestActivity_ViewBinding(PreviewCourseTestActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewCourseTestActivity target = this.target;
    // A repeated unbind fails loudly because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.multipleStatusView = null;
  }
}
