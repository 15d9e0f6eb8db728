/*
 * Binds a TeacherIntroduceActivity's list, refresh layout, progress bar, title bar, text view and
 * status view to its fields, and routes taps on the back area to the activity's onBackClick. The
 * one-argument constructor searches the whole window, so the layout must already be set when
 * either constructor runs. unbind reverses every assignment and detaches the listener, and can
 * succeed only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TeacherIntroduceActivity_ViewBinding implements Unbinder {
  private TeacherIntroduceActivity target;

  private View rlBackView;

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(TeacherIntroduceActivity target) {
    // The decor view is the root of the window, so every view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherIntroduceActivity_ViewBinding(final TeacherIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", AutoRelativeLayout.class);
    target.mMyTextView = Utils.findRequiredViewAsType(source, R.id.my_text_view, "field 'mMyTextView'", TextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // The view is kept in rlBackView only so that unbind can later remove the listener set on it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    rlBackView = view;
    // The debouncing listener drops repeated taps that arrive together, so one quick double tap
    // does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceActivity target = this.target;
    // target is cleared below, so a second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressbar = null;
    target.mTitleBarView = null;
    target.mMyTextView = null;
    target.mMultipleStatusView = null;

    // The anonymous listener captures target, so removing it stops the back view from keeping the
    // activity alive.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
