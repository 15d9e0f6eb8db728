/*
 * Binds a message-center activity's refresh layout, list, status view, top bar, unread-count text
 * and answer layout by ID. It also wires the answer row's clicks to the activity's OnViewClick.
 * The clicked view is held in a field so that unbind can detach its listener as well as null the
 * activity's fields. Lookups throw if a required view is missing or of the wrong type, and unbind
 * may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SRMessageCenterActivity_ViewBinding implements Unbinder {
  private SRMessageCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0a0726;

  @UiThread
  public SRMessageCenterActivity_ViewBinding(SRMessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRMessageCenterActivity_ViewBinding(SRMessageCenterActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.iv_unread_reply_num, "field 'mTvUnreadNum'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups above.
    target.mCrAnswerLayout = Utils.findRequiredView(source, R.id.cv_rl_answer_layout, "field 'mCrAnswerLayout'");
    // Both cv_rl_answer_layout and rl_answer_layout are looked up; only the latter receives the
    // click handler.
    view7f0a0726 = Utils.findRequiredView(source, R.id.rl_answer_layout, "method 'OnViewClick'");
    // The debouncing listener suppresses repeated taps that arrive before the previous click has
    // been handled, so OnViewClick is not run twice for a double tap.
    view7f0a0726.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRMessageCenterActivity target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mQMUITopBar = null;
    target.mTvUnreadNum = null;
    target.mCrAnswerLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener after unbind.
    view7f0a0726.setOnClickListener(null);
    view7f0a0726 = null;
  }
}
