/*
 * Connects a ClockViewHolder to its dialog views. The constructor looks up the study-time text
 * view and routes clicks on the close icon and the go-to-clock button to the holder's OnItemClick.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind clears target
 * first, so any call after the first throws instead of touching views a second time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class RecordPlayActivity$ClockViewHolder_ViewBinding implements Unbinder {
  private RecordPlayActivity.ClockViewHolder target;

  private View view7f0a02d4;

  private View view7f0a00df;

  @UiThread
  public RecordPlayActivity$ClockViewHolder_ViewBinding(final RecordPlayActivity.ClockViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing from
    // source or the view is not a TextView.
    target.mStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mStudyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'OnItemClick'");
    view7f0a02d4 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_study_clock, "method 'OnItemClick'");
    view7f0a00df = view;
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
    RecordPlayActivity.ClockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyTime = null;

    // The listener is cleared before the field is dropped, so the anonymous listener and the
    // holder it captures are no longer referenced by the view.
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
