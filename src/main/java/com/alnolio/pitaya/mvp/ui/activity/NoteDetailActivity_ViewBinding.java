/*
 * Looks up the note detail screen's views and stores them in NoteDetailActivity fields, then sends
 * clicks on four of them to activity methods, and later undoes all of this. The one-argument
 * constructor searches the window's decor view; the two-argument one searches the given root. Each
 * required view is cast to its declared widget type, and a missing or mistyped view fails during
 * binding. Every clickable view is also kept here so unbind can detach its listener, and unbind
 * may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  private View tvSelectTextView;
  private View ivFinishView;
  private View flBackView;
  private View ivRightImageView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_note, "field 'mTvDate'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    // This view backs both a field and a click handler, so it is found once without a type, then
    // cast, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_text, "field 'mTvSelectText' and method 'goCourseDetail'");
    target.mTvSelectText = Utils.castView(view, R.id.tv_select_text, "field 'mTvSelectText'", TextView.class);
    tvSelectTextView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a fast
    // double tap opens the course detail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCourseDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mTvFinish' and method 'onSaveClick'");
    target.mTvFinish = Utils.castView(view, R.id.iv_finish, "field 'mTvFinish'", ImageView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.mTvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'mTvNoteContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFrameLayout' and method 'onBackPress'");
    target.mFrameLayout = Utils.castView(view, R.id.fl_back, "field 'mFrameLayout'", FrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    // The share icon gets a click handler but no field, and the tapped view itself is passed to
    // showShare.
    view = Utils.findRequiredView(source, R.id.iv_right_image, "method 'showShare'");
    ivRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // Clearing target first makes a second call fail here instead of writing to an activity that
    // has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvCourseTitle = null;
    target.mTvSelectText = null;
    target.mTvFinish = null;
    target.mTvNoteContent = null;
    target.mFrameLayout = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    tvSelectTextView.setOnClickListener(null);
    tvSelectTextView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    ivRightImageView.setOnClickListener(null);
    ivRightImageView = null;
  }
}
