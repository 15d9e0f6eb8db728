/*
 * Connects a TurnMessageActivity to the views of its layout. The constructor looks up each
 * required view by id, checks and casts it to the field's type, and stores it on the activity. It
 * also wires the two clickable views to the activity's sumbit and closeActivity methods through
 * debouncing click listeners. unbind reverses this by nulling the activity's view fields and
 * detaching both listeners, and it may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity until unbind clears it; a null target marks the binding as already released.
 */
public class TurnMessageActivity_ViewBinding implements Unbinder {
  private TurnMessageActivity target;

  /**
   * The finish view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131297179;

  /**
   * The cancel view, kept only so unbind can remove its click listener, since the activity has no
   * field for it.
   */
  private View view2131297147;

  @UiThread
  public TurnMessageActivity_ViewBinding(TurnMessageActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's window;
    // a required lookup that finds nothing throws instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnMessageActivity_ViewBinding(final TurnMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    // One lookup serves both the field and the click handler; castView then checks the type, and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mFinish' and method 'sumbit'");
    target.mFinish = Utils.castView(view, R.id.tv_finish, "field 'mFinish'", TextView.class);
    view2131297179 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run sumbit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    target.mSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'mSectionRv'", EasyRecyclerView.class);
    target.mSectionSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'mSectionSidebar'", EasyRecyclerViewSidebar.class);
    target.mSectionFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'mSectionFloatingIv'", EasyFloatingImageView.class);
    target.mSectionFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'mSectionFloatingTv'", TextView.class);
    target.mSectionFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'mSectionFloatingRl'", AutoRelativeLayout.class);
    target.mTotalContact = Utils.findRequiredViewAsType(source, R.id.total_contact, "field 'mTotalContact'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    // Only a listener is bound here; the activity has no field for the cancel view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnMessageActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFinish = null;
    target.mSectionRv = null;
    target.mSectionSidebar = null;
    target.mSectionFloatingIv = null;
    target.mSectionFloatingTv = null;
    target.mSectionFloatingRl = null;
    target.mTotalContact = null;
    target.mMultipleStatusView = null;

    // Clearing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
