/*
 * Binds the class schedule fragment's views from an inflated layout to the fragment's fields, and
 * routes clicks on five option labels through debouncing listeners to the fragment's single
 * onClick method. The constructor looks up every view at once, so a missing id or a view of the
 * wrong class fails as soon as binding runs rather than at first use. unbind reverses the work: it
 * nulls the fragment's view fields, detaches the five click listeners and drops its own
 * references, and it may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class NewClassScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private NewClassScheduleFragment target;

  /**
   * The five option views are held here as well as in the fragment's fields, so unbind can still
   * detach their listeners after it has nulled the fragment's fields.
   */
  private View mOptionAllView;

  private View mOption2View;

  private View mOption3View;

  private View mOption4View;

  private View mOption5View;

  @UiThread
  public NewClassScheduleFragment_ViewBinding(NewClassScheduleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTipsMsg = Utils.findRequiredViewAsType(source, R.id.tv_tips_msg, "field 'mTvTipsMsg'", TextView.class);
    target.mLyScreen = Utils.findRequiredViewAsType(source, R.id.ly_screen, "field 'mLyScreen'", LinearLayout.class);
    // The view is fetched once as a plain View so the same reference serves the typed field, the
    // kept reference and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_option1, "field 'mTvOptionAll' and method 'onClick'");
    target.mTvOptionAll = Utils.castView(view, R.id.tv_option1, "field 'mTvOptionAll'", TextView.class);
    mOptionAllView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding; all five options
    // call the same target.onClick, so the fragment must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option2, "field 'mTvOption2' and method 'onClick'");
    target.mTvOption2 = Utils.castView(view, R.id.tv_option2, "field 'mTvOption2'", TextView.class);
    mOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option3, "field 'mTvOption3' and method 'onClick'");
    target.mTvOption3 = Utils.castView(view, R.id.tv_option3, "field 'mTvOption3'", TextView.class);
    mOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option4, "field 'mTvOption4' and method 'onClick'");
    target.mTvOption4 = Utils.castView(view, R.id.tv_option4, "field 'mTvOption4'", TextView.class);
    mOption4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option5, "field 'mTvOption5' and method 'onClick'");
    target.mTvOption5 = Utils.castView(view, R.id.tv_option5, "field 'mTvOption5'", TextView.class);
    mOption5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines are bound as plain View with no cast and no listener.
    target.mViewline1 = Utils.findRequiredView(source, R.id.viewline1, "field 'mViewline1'");
    target.mViewline2 = Utils.findRequiredView(source, R.id.viewline2, "field 'mViewline2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassScheduleFragment target = this.target;
    // A second unbind call throws here instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mRecyclerView = null;
    target.mTvTipsMsg = null;
    target.mLyScreen = null;
    target.mTvOptionAll = null;
    target.mTvOption2 = null;
    target.mTvOption3 = null;
    target.mTvOption4 = null;
    target.mTvOption5 = null;
    target.mViewline1 = null;
    target.mViewline2 = null;

    // Each listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable after unbind.
    mOptionAllView.setOnClickListener(null);
    mOptionAllView = null;
    mOption2View.setOnClickListener(null);
    mOption2View = null;
    mOption3View.setOnClickListener(null);
    mOption3View = null;
    mOption4View.setOnClickListener(null);
    mOption4View = null;
    mOption5View.setOnClickListener(null);
    mOption5View = null;
  }
}
