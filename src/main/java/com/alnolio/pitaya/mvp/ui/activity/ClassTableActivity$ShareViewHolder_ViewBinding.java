/*
 * Connects five views in the share dialog's content to the holder's OnItemClick, and lets that
 * binding be undone once. The constructor finds each view by id, stores it in its own field and
 * gives it a debouncing click listener. unbind first checks and clears target, then removes each
 * stored view's listener and field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClassTableActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the clicks; null after unbind, which is how a second unbind is detected.
   */
  private ClassTableActivity.ShareViewHolder target;

  private View view2131363927;

  private View view2131364472;

  private View view2131363976;

  private View view2131363554;

  private View view2131363555;

  @UiThread
  public ClassTableActivity$ShareViewHolder_ViewBinding(ClassTableActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, using the method description in
    // its error message, so a layout without this view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    view2131363927 = view;
    // The debouncing listener ignores a click that arrives right after one it already handled, so
    // a quick double tap calls OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "method 'OnItemClick'");
    view2131364472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'OnItemClick'");
    view2131363976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    view2131363554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    view2131363555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listeners, and with them their references to the
    // holder.
    view2131363927.setOnClickListener(null);
    view2131363927 = null;
    view2131364472.setOnClickListener(null);
    view2131364472 = null;
    view2131363976.setOnClickListener(null);
    view2131363976 = null;
    view2131363554.setOnClickListener(null);
    view2131363554 = null;
    view2131363555.setOnClickListener(null);
    view2131363555 = null;
  }
}
