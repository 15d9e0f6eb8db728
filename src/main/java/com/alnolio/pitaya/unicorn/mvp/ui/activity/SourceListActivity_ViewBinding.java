/*
 * Finds the SourceListActivity's views by resource id and sends clicks on the delete icon, search
 * text and back icon to the activity's single onClick handler. The constructor looks up each
 * required view in the given root and fails at once if one is missing or has the wrong type.
 * unbind undoes this by nulling the activity's view fields and removing the three click listeners,
 * and it may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SourceListActivity_ViewBinding implements Unbinder {
  private SourceListActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners; the delete
   * icon's view also fills mDelete.
   */
  private View view7f0a02ee;

  private View view7f0a0a75;

  private View view7f0a02bb;

  @UiThread
  public SourceListActivity_ViewBinding(SourceListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceListActivity_ViewBinding(final SourceListActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // The view is looked up as a plain View first, so one instance can both fill mDelete and get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
    view7f0a02ee = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches onClick once, with the tapped view passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInputEditText'", EditText.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0a0a75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceListActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mDelete = null;
    target.mInputEditText = null;
    target.mQMUITopBar = null;

    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a0a75.setOnClickListener(null);
    view7f0a0a75 = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}
