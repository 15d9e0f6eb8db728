/*
 * Binds an SRRunShareViewHolder to its layout. Five views are looked up only to fill holder
 * fields, two are both stored in holder fields and made clickable, and six more are only made
 * clickable. Every click listener passes the clicked view to the holder's OnItemClick. The binding
 * keeps its own reference to each of the eight clickable views so that unbind can remove their
 * listeners. unbind also nulls the seven holder fields and may be called only once.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SRRunShareViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as already released.
   */
  private SRRunShareViewHolder target;

  private View ivCreatePoster;

  private View tvCreatePoster;

  private View ivWechatFriends;

  private View tvWechatFriends;

  private View ivWechatCircle;

  private View rlPosterLayout;

  private View tvWechatCircle;

  private View tvCancelShare;

  @UiThread
  public SRRunShareViewHolder_ViewBinding(final SRRunShareViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so a
    // layout that lacks any of these views fails while binding.
    target.mCreatePoster = Utils.findRequiredViewAsType(source, R.id.group_create_poster, "field 'mCreatePoster'", Group.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mPosterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'mPosterLayout'", ViewGroup.class);
    target.mERcode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'mERcode'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv__name, "field 'mName'", TextView.class);
    View view;
    // iv_create_poster is found once. The same View fills the holder field, after castView checks
    // its type, and the private field used to remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_create_poster, "field 'mIvCreatePoster' and method 'OnItemClick'");
    target.mIvCreatePoster = Utils.castView(view, R.id.iv_create_poster, "field 'mIvCreatePoster'", ImageView.class);
    ivCreatePoster = view;
    // Debouncing ignores further debounced clicks until the main thread runs the re-enable step
    // posted after a click, so a quick double tap calls OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_poster, "field 'mTvCreatePoster' and method 'OnItemClick'");
    target.mTvCreatePoster = Utils.castView(view, R.id.tv_create_poster, "field 'mTvCreatePoster'", TextView.class);
    tvCreatePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // The remaining six views have no holder field; only their listener ties them to the holder.
    view = Utils.findRequiredView(source, R.id.iv_wechat_friends, "method 'OnItemClick'");
    ivWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "method 'OnItemClick'");
    tvWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_circle, "method 'OnItemClick'");
    ivWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_poster_layout, "method 'OnItemClick'");
    rlPosterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'OnItemClick'");
    tvWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_share, "method 'OnItemClick'");
    tvCancelShare = view;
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
    SRRunShareViewHolder target = this.target;
    // This check runs before any field is touched, so a second call throws without changing state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the holder outlive the layout without keeping its views
    // alive; code that reads them after unbind gets null.
    target.mCreatePoster = null;
    target.mConstraintLayout = null;
    target.mPosterLayout = null;
    target.mERcode = null;
    target.mName = null;
    target.mIvCreatePoster = null;
    target.mTvCreatePoster = null;

    // Clearing each listener drops its captured reference to the holder.
    ivCreatePoster.setOnClickListener(null);
    ivCreatePoster = null;
    tvCreatePoster.setOnClickListener(null);
    tvCreatePoster = null;
    ivWechatFriends.setOnClickListener(null);
    ivWechatFriends = null;
    tvWechatFriends.setOnClickListener(null);
    tvWechatFriends = null;
    ivWechatCircle.setOnClickListener(null);
    ivWechatCircle = null;
    rlPosterLayout.setOnClickListener(null);
    rlPosterLayout = null;
    tvWechatCircle.setOnClickListener(null);
    tvWechatCircle = null;
    tvCancelShare.setOnClickListener(null);
    tvCancelShare = null;
  }
}
