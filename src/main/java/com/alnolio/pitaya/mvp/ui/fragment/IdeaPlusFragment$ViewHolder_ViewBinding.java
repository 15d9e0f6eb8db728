/*
 * Binds the four views of an IdeaPlusFragment.ViewHolder from a row view and later releases them.
 * The constructor looks up each id in source and stores the typed view in the holder's matching
 * field. unbind clears those fields and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class IdeaPlusFragment$ViewHolder_ViewBinding implements Unbinder {
  private IdeaPlusFragment.ViewHolder target;

  @UiThread
  public IdeaPlusFragment$ViewHolder_ViewBinding(IdeaPlusFragment.ViewHolder target, View source) {
    this.target = target;

    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaPlusFragment.ViewHolder target = this.target;
    // A second unbind call ends here because the first call set target to null, so releasing twice
    // fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendTitle = null;
    target.tvTime = null;
    target.tvWatch = null;
    target.rlLayout = null;
  }
}
