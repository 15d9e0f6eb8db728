/*
 * Connects the comment activity's layout to its fields and click handler. The constructor finds
 * the three views and wires the submit and back views to target.onClick through debouncing
 * listeners. The single-argument constructor uses the window's decor view as the search root.
 * unbind reverses all of this and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;

public class PlatformCourseCommentActivity_ViewBinding implements Unbinder {
  private PlatformCourseCommentActivity target;

  /**
   * Submit and back views are kept so unbind can detach their listeners.
   */
  private View submitView;

  private View backView;

  @UiThread
  public PlatformCourseCommentActivity_ViewBinding(PlatformCourseCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCourseCommentActivity_ViewBinding(final PlatformCourseCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, naming the field in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mScaleRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.rb_submit, "method 'onClick'");
    submitView = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCourseCommentActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity holds no stale references after
    // unbinding.
    target.mContent = null;
    target.mScore = null;
    target.mScaleRatingBar = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
