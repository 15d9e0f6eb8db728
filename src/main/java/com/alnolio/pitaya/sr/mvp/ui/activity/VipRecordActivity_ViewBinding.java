/*
 * Looks up the activity's list, banner and empty views by id inside a root view and stores them in
 * its fields, and routes clicks on the back area and share icon to onClicked. unbind reverses
 * this: it clears the view fields and detaches both listeners. It can run only once per binding.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class VipRecordActivity_ViewBinding implements Unbinder {
  private VipRecordActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener later.
   */
  private View view2131362834;

  private View view2131362679;

  @UiThread
  public VipRecordActivity_ViewBinding(VipRecordActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRecordActivity_ViewBinding(final VipRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws when a view is missing or of the wrong type, so a layout lacking any of these ids
    // fails at bind time, not on later use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_advert, "field 'mIvTopAd'", ImageView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClicked'");
    view2131362834 = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so fast double taps do not call onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClicked'");
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRecordActivity target = this.target;
    // A second unbind is refused, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvTopAd = null;
    target.mEmptyView = null;

    view2131362834.setOnClickListener(null);
    view2131362834 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
  }
}
