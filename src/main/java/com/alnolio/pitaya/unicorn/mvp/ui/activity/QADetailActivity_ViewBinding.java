/*
 * Finds the question detail screen's views inside a root view and stores them in the target
 * activity's fields. Clicks on the praise, collect and release rows are all routed to the
 * activity's one onViewClicked method. The one-argument constructor uses the window's decor view
 * as the root, so the activity's content must already be set when binding runs. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every field and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class QADetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are gone and unbind must not run
   * again.
   */
  private QADetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the praise row; the next two fields do
   * the same for the collect and release rows.
   */
  private View view7f0a0475;

  private View view7f0a0423;

  private View view7f0a0485;

  @UiThread
  public QADetailActivity_ViewBinding(QADetailActivity target) {
    // Searches the whole window, so any view with a matching id anywhere in it can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QADetailActivity_ViewBinding(final QADetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, and the
    // message names the field, so a layout mismatch fails here at bind time and not later as a
    // null.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRcView'", NoScrollRecycleView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    target.tvQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_qa_title, "field 'tvQaTitle'", TextView.class);
    target.tvQaTime = Utils.findRequiredViewAsType(source, R.id.tv_qa_time, "field 'tvQaTime'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // This view is fetched untyped first because it both fills a field and gets a listener; the
    // message names both, so a missing row reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view7f0a0475 = view;
    // The clicked view is passed through, which lets the shared handler tell the three rows apart;
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mPraise'", TextView.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.iv_collect_icon, "field 'mCollectIcon'", ImageView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mCollect'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QADetailActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the views alive after unbinding.
    target.mQMUITopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRcView = null;
    target.mStatusView = null;
    target.mStatusView2 = null;
    target.tvQaTitle = null;
    target.tvQaTime = null;
    target.tvAnswerNum = null;
    target.scrollView = null;
    target.llPraise = null;
    target.llCollect = null;
    target.llRelease = null;
    target.mPraiseIcon = null;
    target.mPraise = null;
    target.mCollectIcon = null;
    target.mCollect = null;
    target.mEtContent = null;

    // Each anonymous listener holds the target, so the listeners are removed to drop that
    // reference as well.
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
  }
}
