/*
 * Binds the leaderboard activity's eight view fields. The constructors look up each field's id
 * under a root view (the window's decor view by default) and assign the view to the matching
 * activity field. Each lookup throws an exception naming the field if the id is absent or the view
 * has another type, so the layout must contain every one of these views. unbind reverses this by
 * nulling the same fields.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class GroupRankActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private GroupRankActivity target;

  @UiThread
  public GroupRankActivity_ViewBinding(GroupRankActivity target) {
    // Searching from the decor view lets ids anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRankActivity_ViewBinding(GroupRankActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mMyGroupLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_group, "field 'mMyGroupLayout'", ViewGroup.class);
    target.mRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'mRankNum'", TextView.class);
    target.mRankIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mRankIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRankActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this instance can never release the same activity twice.
    this.target = null;

    target.mTopBar = null;
    target.mMyGroupLayout = null;
    target.mRankNum = null;
    target.mRankIcon = null;
    target.mName = null;
    target.mScore = null;
    target.mRecyclerView = null;
    target.multipleStatusView = null;
  }
}
