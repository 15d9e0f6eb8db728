/*
 * Binds the views of the short video list screen from a root view into ShortVideoListActivity
 * fields. Only the drop-down arrow gets a click listener, which calls onClick through a debouncing
 * listener. unbind clears the seven fields and that listener and can run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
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
import com.alnolio.pitaya.app.widget.flowLayout.AutoFlowLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ShortVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null before clearing fields.
   */
  private ShortVideoListActivity target;

  /**
   * The drop-down arrow, kept so unbind can remove its listener.
   */
  private View view7f0a02f4;

  @UiThread
  public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoListActivity_ViewBinding(final ShortVideoListActivity target, View source) {
    this.target = target;

    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mLyTopScreen = Utils.findRequiredViewAsType(source, R.id.ly_top_screen, "field 'mLyTopScreen'", ViewGroup.class);
    target.mAutoFlowLayout = Utils.findRequiredViewAsType(source, R.id.labelflowlayout, "field 'mAutoFlowLayout'", AutoFlowLayout.class);
    // Fetched uncast because it serves both as the mIvDropDown field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'mIvDropDown' and method 'onClick'");
    target.mIvDropDown = Utils.castView(view, R.id.iv_drop_down, "field 'mIvDropDown'", ImageView.class);
    view7f0a02f4 = view;
    // This listener is what makes onClick run. The @OnClick annotation in the activity has no
    // effect without this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoListActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mMultipleStatusView = null;
    target.mLyTopScreen = null;
    target.mAutoFlowLayout = null;
    target.mIvDropDown = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous class that holds the activity.
    view7f0a02f4.setOnClickListener(null);
    view7f0a02f4 = null;
  }
}
