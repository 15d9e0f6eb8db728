/*
 * Wires a JustTestActivity to its views. The constructor looks up each id under a root view, casts
 * the view to the field's type, and stores it on the activity. It also attaches click listeners to
 * the three frame containers that forward to onViewClicked. It keeps the activity and those three
 * container views so unbind can later null every bound field and detach the listeners; unbind may
 * run only once per binding.
 */
package com.alnolio.pitaya.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class JustTestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the bindings as already released.
   */
  private JustTestActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * next two fields.
   */
  private View firstFlView;

  private View secondFlView;

  private View thirdFlView;

  @UiThread
  public JustTestActivity_ViewBinding(JustTestActivity target) {
    // With no root given, lookup starts at the window's decor view, which contains the activity's
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustTestActivity_ViewBinding(final JustTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type, so a layout change shows up at bind time instead of as a later null.
    target.ivNotifyDot = Utils.findRequiredViewAsType(source, R.id.iv_notify_dot, "field 'ivNotifyDot'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.flEditInfo = Utils.findRequiredViewAsType(source, R.id.fl_edit_info, "field 'flEditInfo'", LinearLayout.class);
    target.firstIv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'firstIv'", ImageView.class);
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    // The container is looked up as a plain View first so one instance can both fill the field
    // after the cast and receive the listener; the description names both users of this id.
    view = Utils.findRequiredView(source, R.id.first_fl, "field 'firstFl' and method 'onViewClicked'");
    target.firstFl = Utils.castView(view, R.id.first_fl, "field 'firstFl'", FrameLayout.class);
    firstFlView = view;
    // doClick hands the clicked view to onViewClicked, where its id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondIv = Utils.findRequiredViewAsType(source, R.id.second_iv, "field 'secondIv'", ImageView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.secondTipsTv = Utils.findRequiredViewAsType(source, R.id.second_tips_tv, "field 'secondTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_fl, "field 'secondFl' and method 'onViewClicked'");
    target.secondFl = Utils.castView(view, R.id.second_fl, "field 'secondFl'", FrameLayout.class);
    secondFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdIv = Utils.findRequiredViewAsType(source, R.id.third_iv, "field 'thirdIv'", ImageView.class);
    target.thirdTv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'thirdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_fl, "field 'thirdFl' and method 'onViewClicked'");
    target.thirdFl = Utils.castView(view, R.id.third_fl, "field 'thirdFl'", FrameLayout.class);
    thirdFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JustTestActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotifyDot = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.flEditInfo = null;
    target.firstIv = null;
    target.firstTv = null;
    target.firstFl = null;
    target.secondIv = null;
    target.secondTv = null;
    target.secondTipsTv = null;
    target.secondFl = null;
    target.thirdIv = null;
    target.thirdTv = null;
    target.thirdFl = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a reference to it.
    firstFlView.setOnClickListener(null);
    firstFlView = null;
    secondFlView.setOnClickListener(null);
    secondFlView = null;
    thirdFlView.setOnClickListener(null);
    thirdFlView = null;
  }
}
