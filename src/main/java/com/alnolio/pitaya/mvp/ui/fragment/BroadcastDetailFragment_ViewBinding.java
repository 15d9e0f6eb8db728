/*
 * Binds the four text views of the broadcast detail layout into a BroadcastDetailFragment and
 * later clears them. The constructor looks up each view by id inside the given root view and
 * assigns it to the matching fragment field. unbind may run once, and it leaves all four fields
 * null.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class BroadcastDetailFragment_ViewBinding implements Unbinder {
  private BroadcastDetailFragment target;

  @UiThread
  public BroadcastDetailFragment_ViewBinding(BroadcastDetailFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastDetailFragment target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvWatchNum = null;
    target.mTvDate = null;
    target.mTvDesc = null;
  }
}
