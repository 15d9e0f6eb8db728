/*
 * Connects a HitFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields and attaches click listeners that call the fragment's handlers;
 * unbind reverses all of this. Four views send their clicks to onAvatarClick, which tells them
 * apart by id, while tv_vote_action, go_rank and item_share_app each have a handler of their own.
 * Every view that gets a listener is also kept in this object's own fields, so unbind can detach
 * it, and unbind may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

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
import com.zhy.autolayout.AutoLinearLayout;

public class HitFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks this binding as released.
   */
  private HitFragment target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove it later.
   * Three of them (ll_go_introduce, go_rank and item_share_app) have no matching field on the
   * fragment.
   */
  private View mIvTeacherAvatarView;

  private View mTvVoteActionView;

  private View mFirstContentView;

  private View mSecondContentView;

  private View mThirdContentView;

  private View mLlGoIntroduceView;

  private View mGoRankView;

  private View mItemShareAppView;

  /**
   * Must run on the UI thread, with source being the inflated root view. Every lookup is required:
   * a missing id or a view of the wrong type throws, and the quoted text names the field or method
   * in that error.
   */
  @UiThread
  public HitFragment_ViewBinding(final HitFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    // The avatar is both a field and a click target, so it is looked up once and then cast, and
    // the error text mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar' and method 'onAvatarClick'");
    target.mIvTeacherAvatar = Utils.castView(view, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar'", ImageView.class);
    mIvTeacherAvatarView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'mTvVote'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvRankSecond = Utils.findRequiredViewAsType(source, R.id.iv_rank_second, "field 'mIvRankSecond'", ImageView.class);
    target.mIvRankFirst = Utils.findRequiredViewAsType(source, R.id.iv_rank_first, "field 'mIvRankFirst'", ImageView.class);
    target.mIvRankThird = Utils.findRequiredViewAsType(source, R.id.iv_rank_third, "field 'mIvRankThird'", ImageView.class);
    target.mTvRankSecond = Utils.findRequiredViewAsType(source, R.id.tv_rank_second, "field 'mTvRankSecond'", TextView.class);
    target.mTvRankFirst = Utils.findRequiredViewAsType(source, R.id.tv_rank_first, "field 'mTvRankFirst'", TextView.class);
    target.mTvRankThird = Utils.findRequiredViewAsType(source, R.id.tv_rank_third, "field 'mTvRankThird'", TextView.class);
    // tv_vote_action is stored as mTvNoteAction, and a tap on it calls vote() with no view
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_vote_action, "field 'mTvNoteAction' and method 'vote'");
    target.mTvNoteAction = Utils.castView(view, R.id.tv_vote_action, "field 'mTvNoteAction'", TextView.class);
    mTvVoteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vote();
      }
    });
    // All three rank slots route to onAvatarClick, which uses the view id to pick list index 0, 1
    // or 2.
    view = Utils.findRequiredView(source, R.id.first_content, "field 'mFirstContent' and method 'onAvatarClick'");
    target.mFirstContent = Utils.castView(view, R.id.first_content, "field 'mFirstContent'", AutoLinearLayout.class);
    mFirstContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_content, "field 'mSecondContent' and method 'onAvatarClick'");
    target.mSecondContent = Utils.castView(view, R.id.second_content, "field 'mSecondContent'", AutoLinearLayout.class);
    mSecondContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_content, "field 'mThirdContent' and method 'onAvatarClick'");
    target.mThirdContent = Utils.castView(view, R.id.third_content, "field 'mThirdContent'", AutoLinearLayout.class);
    mThirdContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // ll_go_introduce has no field on the fragment. It only shares the onAvatarClick handler,
    // where its id leads to the tab-change event.
    view = Utils.findRequiredView(source, R.id.ll_go_introduce, "method 'onAvatarClick'");
    mLlGoIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // go_rank and item_share_app are likewise views that only carry a listener; they call goRank
    // and onShareAppClick.
    view = Utils.findRequiredView(source, R.id.go_rank, "method 'goRank'");
    mGoRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_app, "method 'onShareAppClick'");
    mItemShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is already null by then. The order
   * is: target is cleared first, then the fragment's view fields, then each listener view loses
   * its listener and its reference. After this, neither the fragment nor this object holds any of
   * the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTeacherName = null;
    target.mIvTeacherAvatar = null;
    target.mTvRank = null;
    target.mIvRank = null;
    target.mTvVote = null;
    target.mIvBanner = null;
    target.mIvRight = null;
    target.mIvRankSecond = null;
    target.mIvRankFirst = null;
    target.mIvRankThird = null;
    target.mTvRankSecond = null;
    target.mTvRankFirst = null;
    target.mTvRankThird = null;
    target.mTvNoteAction = null;
    target.mFirstContent = null;
    target.mSecondContent = null;
    target.mThirdContent = null;
    target.mRecyclerView = null;

    // Removing the listeners means that the anonymous listeners, which hold the fragment, can no
    // longer call into it after unbinding.
    mIvTeacherAvatarView.setOnClickListener(null);
    mIvTeacherAvatarView = null;
    mTvVoteActionView.setOnClickListener(null);
    mTvVoteActionView = null;
    mFirstContentView.setOnClickListener(null);
    mFirstContentView = null;
    mSecondContentView.setOnClickListener(null);
    mSecondContentView = null;
    mThirdContentView.setOnClickListener(null);
    mThirdContentView = null;
    mLlGoIntroduceView.setOnClickListener(null);
    mLlGoIntroduceView = null;
    mGoRankView.setOnClickListener(null);
    mGoRankView = null;
    mItemShareAppView.setOnClickListener(null);
    mItemShareAppView = null;
  }
}
