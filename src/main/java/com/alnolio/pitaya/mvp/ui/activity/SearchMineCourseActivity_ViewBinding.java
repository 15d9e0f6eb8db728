/*
 * Finds the course search screen's views under a root view and stores them in the activity's
 * fields. It then attaches click listeners on five views that call the activity's onBack,
 * onClearHistory and onDelClicked handlers. The clickable views are also kept in this object so
 * unbind can detach their listeners later. Create the binding once the layout is in place, and
 * call unbind at most once, because a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchMineCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It stays set until unbind, and a null value means the
   * bindings have already been cleared.
   */
  private SearchMineCourseActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener. The activity has no
   * field for it.
   */
  private View cancelView;

  private View backLlView;

  private View historyDelLogoView;

  private View historyDelLogoRlView;

  private View delLogoView;

  @UiThread
  public SearchMineCourseActivity_ViewBinding(SearchMineCourseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMineCourseActivity_ViewBinding(final SearchMineCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, with the quoted description in the
    // message, if the id is missing from source or the view is not of the given class.
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt2'", EditText.class);
    target.mHistoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'mHistoryFlowLayout'", FlexboxLayout.class);
    target.mHotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flow_layout, "field 'mHotFlowLayout'", FlexboxLayout.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    target.mSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.search_tag_layout, "field 'mSearchTagLayout'", LinearLayout.class);
    target.mRelativeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relative_recyclerView, "field 'mRelativeRecyclerView'", RecyclerView.class);
    target.mLeftSelect = Utils.findRequiredViewAsType(source, R.id.left_select, "field 'mLeftSelect'", DownSelectView.class);
    target.mRightSelect = Utils.findRequiredViewAsType(source, R.id.right_select, "field 'mRightSelect'", DownSelectView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The divider is stored as a plain View, so no type check is done on it.
    target.mDivdier = Utils.findRequiredView(source, R.id.divider, "field 'mDivdier'");
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", AutoLinearLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    // The local view is reused for each clickable view in turn. The field assignment right after
    // it keeps a handle for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onBack'");
    cancelView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
    // click has been released, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Both the cancel view and the back container call onBack, so either one leaves the screen.
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'onBack'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The delete icon and the layout around it both call onClearHistory, which makes the larger
    // area tappable too.
    view = Utils.findRequiredView(source, R.id.history_del_logo, "method 'onClearHistory'");
    historyDelLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_del_logo_rl, "method 'onClearHistory'");
    historyDelLogoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    // The del_logo view has its own handler, onDelClicked, separate from the history clearing.
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'onDelClicked'");
    delLogoView = view;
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
    SearchMineCourseActivity target = this.target;
    // Guards against a second unbind. Because target is nulled just below, any repeat call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer points at views from this hierarchy
    // after unbinding.
    target.mInputEt2 = null;
    target.mHistoryFlowLayout = null;
    target.mHotFlowLayout = null;
    target.mHistoryLl = null;
    target.mSearchTagLayout = null;
    target.mRelativeRecyclerView = null;
    target.mLeftSelect = null;
    target.mRightSelect = null;
    target.mRecyclerView = null;
    target.mDivdier = null;
    target.mSearchResultLl = null;
    target.mMultipleStatusView = null;

    // Each listener captures target, so it is removed before the stored view is released. This
    // stops the views from keeping the activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    historyDelLogoView.setOnClickListener(null);
    historyDelLogoView = null;
    historyDelLogoRlView.setOnClickListener(null);
    historyDelLogoRlView = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;
  }
}
