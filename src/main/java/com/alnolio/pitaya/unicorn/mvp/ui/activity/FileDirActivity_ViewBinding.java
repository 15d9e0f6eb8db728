/*
 * Binds FileDirActivity's view fields and click handlers to views found by id under a root view,
 * and releases them in unbind. Every lookup is required, so a missing id fails during construction
 * with a message naming the field or method involved. The three clickable views are stored in
 * fields only so that unbind can detach their listeners.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FileDirActivity_ViewBinding implements Unbinder {
  private FileDirActivity target;

  private View backView;

  private View selectContentView;

  private View selectTypeView;

  @UiThread
  public FileDirActivity_ViewBinding(FileDirActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDirActivity_ViewBinding(final FileDirActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    // This view is both a bound field and a click target, so it is found once, cast for the field,
    // and then given its listener like the other two.
    view = Utils.findRequiredView(source, R.id.ll_select_content, "field 'mSelectContent' and method 'onClick'");
    target.mSelectContent = Utils.castView(view, R.id.ll_select_content, "field 'mSelectContent'", ViewGroup.class);
    selectContentView = view;
    // Each debouncing listener forwards its click to the single onClick switch in the activity,
    // which dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'mShadowView'", ViewGroup.class);
    target.mIvSelectType = Utils.findRequiredViewAsType(source, R.id.iv_select_type, "field 'mIvSelectType'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onClick'");
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDirActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvSelectType = null;
    target.mSelectContent = null;
    target.mShadowView = null;
    target.mIvSelectType = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from reaching the activity through their click
    // callbacks after unbinding.
    selectContentView.setOnClickListener(null);
    selectContentView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
  }
}
