/*
 * Connects PlatformCommentFragment to its layout. The constructor finds the empty view, rating
 * bar, refresh layout and list by id and stores them in the fragment's @BindView fields. It then
 * sends clicks on view_mask and ly_bottom_comment through debounced listeners to the fragment's
 * onClick. The two clickable views are kept here so unbind can detach their listeners. unbind
 * throws IllegalStateException if it is called again after target has been cleared.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;

public class PlatformCommentFragment_ViewBinding implements Unbinder {
  private PlatformCommentFragment target;

  private View viewMaskView;
  private View lyBottomCommentView;

  @UiThread
  public PlatformCommentFragment_ViewBinding(final PlatformCommentFragment target, View source) {
    this.target = target;

    View view;
    // empty_view is looked up without a type cast because its field is a plain View. The typed
    // lookups below throw if the view is missing or of another class.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_show_score, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_mask, "method 'onClick'");
    viewMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bottom_comment, "method 'onClick'");
    lyBottomCommentView = view;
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
    PlatformCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.mScaleRatingBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment, so the views
    // stop keeping it alive.
    viewMaskView.setOnClickListener(null);
    viewMaskView = null;
    lyBottomCommentView.setOnClickListener(null);
    lyBottomCommentView = null;
  }
}
