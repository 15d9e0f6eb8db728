/*
 * Connects SRQuestionDetailActivity's view fields to the views in its layout, and routes taps on
 * the submit and delete views to the activity's onViewClicked(View). The constructor looks up each
 * view by id and assigns it to the activity, failing at once if one is missing or of the wrong
 * type. unbind later nulls those fields and detaches both click listeners, and works only once per
 * binding.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import indi.liyi.viewer.ImageViewer;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SRQuestionDetailActivity_ViewBinding implements Unbinder {
  private SRQuestionDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the submit view; tvDeleteView plays
   * the same role for delete.
   */
  private View tvSubmitView;

  private View tvDeleteView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public SRQuestionDetailActivity_ViewBinding(SRQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRQuestionDetailActivity_ViewBinding(final SRQuestionDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the given class, so a layout change breaks binding
    // instead of leaving a null field.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.tvAskName = Utils.findRequiredViewAsType(source, R.id.tv_ask_name, "field 'tvAskName'", TextView.class);
    target.tvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'tvAskTime'", TextView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvAskContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'tvAskContent'", TextView.class);
    target.llQaNums = Utils.findRequiredViewAsType(source, R.id.ll_qa_nums, "field 'llQaNums'", LinearLayout.class);
    target.llQaStatus = Utils.findRequiredViewAsType(source, R.id.ll_qa_status, "field 'llQaStatus'", LinearLayout.class);
    target.tvAskStatus = Utils.findRequiredViewAsType(source, R.id.tv_ask_status, "field 'tvAskStatus'", TextView.class);
    target.tvAskTips = Utils.findRequiredViewAsType(source, R.id.tv_ask_tips, "field 'tvAskTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Delete shares onViewClicked with submit; the activity must tell the two apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRc = Utils.findRequiredViewAsType(source, R.id.image_rc, "field 'imageRc'", RecyclerView.class);
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'imageViewer'", ImageViewer.class);
    target.mTvRedPack1 = Utils.findRequiredViewAsType(source, R.id.tv_red_pack1, "field 'mTvRedPack1'", TextView.class);
    target.mTvRedPack2 = Utils.findRequiredViewAsType(source, R.id.tv_red_pack2, "field 'mTvRedPack2'", TextView.class);
    target.mRedPackGroup = Utils.findRequiredViewAsType(source, R.id.red_pack_group, "field 'mRedPackGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQuestionDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.tvAskName = null;
    target.tvAskTime = null;
    target.tvAskTitle = null;
    target.tvAskContent = null;
    target.llQaNums = null;
    target.llQaStatus = null;
    target.tvAskStatus = null;
    target.tvAskTips = null;
    target.tvSubmit = null;
    target.tvDelete = null;
    target.imageRc = null;
    target.imageViewer = null;
    target.mTvRedPack1 = null;
    target.mTvRedPack2 = null;
    target.mRedPackGroup = null;

    // Each anonymous listener holds the activity, so removing them keeps the views from keeping it
    // reachable after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
