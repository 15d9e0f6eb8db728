/*
 * Binds the score popup's views from an inflated layout into a ScoreViewHolder, sends clicks on
 * the score button and the close icon to its OnItemClick, and undoes all of this in unbind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.AutoQMUILinearLayout;

public class MicroCoursePlayActivity$ScoreViewHolder_ViewBinding implements Unbinder {
  private MicroCoursePlayActivity.ScoreViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the btn_score view; the next field does the
   * same for the close icon.
   */
  private View view2131362020;

  private View view2131362517;

  @UiThread
  public MicroCoursePlayActivity$ScoreViewHolder_ViewBinding(final MicroCoursePlayActivity.ScoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevel'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRatingBar'", ScaleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_score, "field 'mButton' and method 'OnItemClick'");
    target.mButton = Utils.castView(view, R.id.btn_score, "field 'mButton'", QMUIRoundButton.class);
    view2131362020 = view;
    // The debouncing listener drops rapid repeat taps. Both views forward to the same OnItemClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_score, "field 'mCloseDialog' and method 'OnItemClick'");
    target.mCloseDialog = Utils.castView(view, R.id.iv_close_score, "field 'mCloseDialog'", ImageView.class);
    view2131362517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_score_layout, "field 'mScoreLayout'", AutoQMUILinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCoursePlayActivity.ScoreViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevel = null;
    target.mRatingBar = null;
    target.mButton = null;
    target.mCloseDialog = null;
    target.mScoreLayout = null;

    // Removing the listeners drops the anonymous classes that hold the holder, so the holder can
    // no longer be reached through these views.
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
    view2131362517.setOnClickListener(null);
    view2131362517 = null;
  }
}
