/*
 * Binds CreateMicroCourseTopFragment to its layout under a source view passed in by the caller.
 * Five required views are stored in the fragment's fields. Eight more views, for add-image, back,
 * page down, page up, change, delete, save draft and publish, get only debounced click listeners.
 * All eight call target.onClick(View), so the fragment dispatches on the clicked view's id. unbind
 * nulls the five fields, detaches the eight listeners, and may run once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Binds the views of CreateMicroCourseTopFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class CreateMicroCourseTopFragment_ViewBinding implements Unbinder {
  private CreateMicroCourseTopFragment target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener, because the
   * target has no field for these views.
   */
  private View view7f0a0d5d;

  private View view7f0a0aa9;

  private View view7f0a0bea;

  private View view7f0a0bed;

  private View view7f0a0de0;

  private View view7f0a0c96;

  private View view7f0a0de1;

  private View view7f0a0ba9;

  @UiThread
  public CreateMicroCourseTopFragment_ViewBinding(final CreateMicroCourseTopFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotolPage = Utils.findRequiredViewAsType(source, R.id.tv_totol_page, "field 'mTvTotolPage'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
    // Views bound only for a click are fetched with findRequiredView and no type check, since
    // setOnClickListener is the only call made on them.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onClick'");
    view7f0a0d5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is how one onClick tells the eight buttons apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_page, "method 'onClick'");
    view7f0a0bea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_page, "method 'onClick'");
    view7f0a0bed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    view7f0a0de0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view7f0a0c96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "method 'onClick'");
    view7f0a0de1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view7f0a0ba9 = view;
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
    // The target is held locally so that its fields can still be cleared after this.target is
    // nulled.
    CreateMicroCourseTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewPager = null;
    target.mTvCurrentPage = null;
    target.mTvTotolPage = null;
    target.mEmptyLayout = null;

    // Detaching the listeners drops the fragment that each one captures, and nulling the view
    // fields leaves the binding holding no views afterwards.
    view7f0a0d5d.setOnClickListener(null);
    view7f0a0d5d = null;
    view7f0a0aa9.setOnClickListener(null);
    view7f0a0aa9 = null;
    view7f0a0bea.setOnClickListener(null);
    view7f0a0bea = null;
    view7f0a0bed.setOnClickListener(null);
    view7f0a0bed = null;
    view7f0a0de0.setOnClickListener(null);
    view7f0a0de0 = null;
    view7f0a0c96.setOnClickListener(null);
    view7f0a0c96 = null;
    view7f0a0de1.setOnClickListener(null);
    view7f0a0de1 = null;
    view7f0a0ba9.setOnClickListener(null);
    view7f0a0ba9 = null;
  }
}
