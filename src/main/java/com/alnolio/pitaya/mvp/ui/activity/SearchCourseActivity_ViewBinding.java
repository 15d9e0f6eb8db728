/*
 * Looks up the search screen's views in a root view and stores them in the activity's fields. Taps
 * on seven of those views are routed to the activity's click methods through debouncing listeners.
 * Each view that gets a listener is also kept in a field of this object, so unbind can detach the
 * listener without a second lookup. The constructor must finish before the activity reads any of
 * these fields. unbind reverses both steps: it first nulls the activity's fields, then removes the
 * listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of SearchCourseActivity to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class SearchCourseActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a later unbind call knows the bindings are
   * gone.
   */
  private SearchCourseActivity target;

  /**
   * Holds the tv_new view so unbind can remove its listener; the six fields below hold the other
   * views with listeners in the same way.
   */
  private View view7f0a0c81;

  private View view7f0a0ca8;

  private View view7f0a0c9d;

  private View view7f0a0c9e;

  private View view7f0a0ca0;

  private View view7f0a0c9f;

  private View view7f0a0ca1;

  @UiThread
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    // The window's decor view is the root, so every id is searched across the whole window. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from its description string, when the id is
    // absent or the view has another type. A layout change therefore fails here, not later as a
    // null field.
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt2'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRightSelect = Utils.findRequiredViewAsType(source, R.id.right_select, "field 'mRightSelect'", DownSelectView.class);
    target.mLeftSelect = Utils.findRequiredViewAsType(source, R.id.left_select, "field 'mLeftSelect'", DownSelectView.class);
    target.mTeacherSelect = Utils.findRequiredViewAsType(source, R.id.teacher_select, "field 'mTeacherSelect'", DownSelectView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mRelativeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relative_recyclerView, "field 'mRelativeRecyclerView'", RecyclerView.class);
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", AutoLinearLayout.class);
    target.mHotwordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_hotword, "field 'mHotwordRecyclerView'", RecyclerView.class);
    // tv_new serves as both a field and a click source, so it is looked up once as a plain View.
    // That reference is cast for the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mTvNew' and method 'onClick'");
    target.mTvNew = Utils.castView(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
    view7f0a0c81 = view;
    // All debouncing listeners share one enabled flag, which is cleared on a tap and set again by
    // a main-thread post. A second quick tap on any bound view is dropped until then.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, which is how the activity tells tv_new and tv_lecturer
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lecturer, "field 'mTvLecturer' and method 'onClick'");
    target.mTvLecturer = Utils.castView(view, R.id.tv_lecturer, "field 'mTvLecturer'", TextView.class);
    view7f0a0ca8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two line views are stored as plain View, so no type check is made for them.
    target.mTvNewLine = Utils.findRequiredView(source, R.id.tv_new_line, "field 'mTvNewLine'");
    target.mTvLecturerLine = Utils.findRequiredView(source, R.id.tv_lecturer_line, "field 'mTvLecturerLine'");
    target.mLecturerRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_lecturer, "field 'mLecturerRecyclerView'", RecyclerView.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    target.mSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.search_tag_layout, "field 'mSearchTagLayout'", LinearLayout.class);
    // back_btn and back_txt call the same method, as do the two clear-history views. Each view
    // still needs its own listener and kept field, because unbind clears them one by one.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
    view7f0a0c9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_txt, "method 'onBack'");
    view7f0a0c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_tv, "method 'onClearHistory'");
    view7f0a0ca0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_iv, "method 'onClearHistory'");
    view7f0a0c9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    // del_icon gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.del_icon, "method 'onDelClicked'");
    view7f0a0ca1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the steps below clear the activity
    // while this binding already counts as cleared.
    SearchCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity sees null in every bound view field.
    target.mInputEt2 = null;
    target.mRecyclerView = null;
    target.mRightSelect = null;
    target.mLeftSelect = null;
    target.mTeacherSelect = null;
    target.mMultipleStatusView = null;
    target.mRelativeRecyclerView = null;
    target.mSearchResultLl = null;
    target.mHotwordRecyclerView = null;
    target.mTvNew = null;
    target.mTvLecturer = null;
    target.mTvNewLine = null;
    target.mTvLecturerLine = null;
    target.mLecturerRecyclerView = null;
    target.mHistoryRecyclerView = null;
    target.mHistoryLl = null;
    target.mSearchTagLayout = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed and
    // the kept fields are nulled as well.
    view7f0a0c81.setOnClickListener(null);
    view7f0a0c81 = null;
    view7f0a0ca8.setOnClickListener(null);
    view7f0a0ca8 = null;
    view7f0a0c9d.setOnClickListener(null);
    view7f0a0c9d = null;
    view7f0a0c9e.setOnClickListener(null);
    view7f0a0c9e = null;
    view7f0a0ca0.setOnClickListener(null);
    view7f0a0ca0 = null;
    view7f0a0c9f.setOnClickListener(null);
    view7f0a0c9f = null;
    view7f0a0ca1.setOnClickListener(null);
    view7f0a0ca1 = null;
  }
}
