/*
 * Connects the four fields of RecommendHolder's nested ViewHolder (title, time and watch TextViews
 * and an AutoLinearLayout) to views by id, and clears them on unbind. ButterKnife.bind in that
 * ViewHolder's constructor finds this binding by its name, the outer class, a dollar sign and the
 * inner class, so the name must keep that form.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RecommendHolder$ViewHolder_ViewBinding implements Unbinder {
  private RecommendHolder.ViewHolder target;

  @UiThread
  public RecommendHolder$ViewHolder_ViewBinding(RecommendHolder.ViewHolder target, View source) {
    this.target = target;

    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendTitle = null;
    target.tvTime = null;
    target.tvWatch = null;
    target.rlLayout = null;
  }
}
