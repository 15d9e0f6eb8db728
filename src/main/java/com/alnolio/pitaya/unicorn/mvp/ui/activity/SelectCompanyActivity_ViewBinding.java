/*
 * Looks up six views of a SelectCompanyActivity and assigns them to its view fields, then clears
 * those fields in unbind. No click listeners are attached, so unbind only drops references. The
 * one-argument constructor searches the window's decor view; the other searches a given root.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  private SelectCompanyActivity target;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // The decor view holds views only after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mTvMineCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_company, "field 'mTvMineCompany'", TextView.class);
    target.mRecyclerviewMineCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine_company, "field 'mRecyclerviewMineCompany'", RecyclerView.class);
    target.mTvWaitCompany = Utils.findRequiredViewAsType(source, R.id.tv_wait_company, "field 'mTvWaitCompany'", TextView.class);
    target.mRecyclerviewWaitCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_wait_company, "field 'mRecyclerviewWaitCompany'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mTopBar = null;
    target.mTvMineCompany = null;
    target.mRecyclerviewMineCompany = null;
    target.mTvWaitCompany = null;
    target.mRecyclerviewWaitCompany = null;
    target.mStatusView = null;
  }
}
