/*
 * Binds ClassRankActivity's view fields and back-button click to views found under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * root, so the content view must already be set. Each lookup is required: a missing id or wrong
 * view type throws rather than leaving a null field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class ClassRankActivity_ViewBinding implements Unbinder {
  private ClassRankActivity target;

  /**
   * Kept so unbind can detach the back-button listener.
   */
  private View view7f0a02bb;

  @UiThread
  public ClassRankActivity_ViewBinding(ClassRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRankActivity_ViewBinding(final ClassRankActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0a02bb = view;
    // The debouncing listener drops quick repeat taps before calling onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRankActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;

    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}
