/*
 * Connects a VipCourseChildFragment.DialogViewHolder to the views of its popup layout. The
 * constructor looks up the close image, the interest RecyclerView and the submit text, stores them
 * on the holder, and sends clicks on the two clickable views to the holder's OnViewClick. unbind
 * reverses all of this, and it may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class VipCourseChildFragment$DialogViewHolder_ViewBinding implements Unbinder {
  private VipCourseChildFragment.DialogViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this view after the holder field has
   * been cleared.
   */
  private View iv_interesting_closeView;

  private View tv_submit_interestingView;

  @UiThread
  public VipCourseChildFragment$DialogViewHolder_ViewBinding(final VipCourseChildFragment.DialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed id fails here and not
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_interesting_close, "field 'ivInterestingClose' and method 'OnViewClick'");
    target.ivInterestingClose = Utils.castView(view, R.id.iv_interesting_close, "field 'ivInterestingClose'", ImageView.class);
    iv_interesting_closeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.rcvInteresting = Utils.findRequiredViewAsType(source, R.id.rcv_interesting, "field 'rcvInteresting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_interesting, "field 'tvSubmitInteresting' and method 'OnViewClick'");
    target.tvSubmitInteresting = Utils.castView(view, R.id.tv_submit_interesting, "field 'tvSubmitInteresting'", TextView.class);
    tv_submit_interestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCourseChildFragment.DialogViewHolder target = this.target;
    // A second unbind call fails loudly instead of clearing references twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInterestingClose = null;
    target.rcvInteresting = null;
    target.tvSubmitInteresting = null;

    // Clearing the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps the holder alive.
    iv_interesting_closeView.setOnClickListener(null);
    iv_interesting_closeView = null;
    tv_submit_interestingView.setOnClickListener(null);
    tv_submit_interestingView = null;
  }
}
