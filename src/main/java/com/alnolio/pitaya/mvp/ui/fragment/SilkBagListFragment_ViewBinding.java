/*
 * Connects a SilkBagListFragment to its inflated layout. The constructor looks up the four views
 * by id, casts each to its field's type, and puts a debounced click listener on the question
 * button that calls the fragment's onClick. unbind reverses this by nulling the fields and
 * detaching the listener, and it may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class SilkBagListFragment_ViewBinding implements Unbinder {
  private SilkBagListFragment target;

  private View view7f0a02c0;

  @UiThread
  public SilkBagListFragment_ViewBinding(final SilkBagListFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    // The button view is kept in view7f0a02c0 so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_bottom_qa, "field 'mIvBottomQa' and method 'onClick'");
    target.mIvBottomQa = Utils.castView(view, R.id.iv_bottom_qa, "field 'mIvBottomQa'", ImageView.class);
    view7f0a02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSilkBag = Utils.findRequiredViewAsType(source, R.id.rv_silk_bag, "field 'mRvSilkBag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilkBagListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mIvBottomQa = null;
    target.mRvSilkBag = null;

    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
  }
}
