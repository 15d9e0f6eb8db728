/*
 * Connects the fields and clicks of AddQAActivity to its layout. The constructor looks up five
 * views into fields and gives the cancel, release and type-row views debouncing listeners that all
 * call onViewClicked. It keeps those three views so unbind can detach their listeners, and unbind
 * clears every field and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AddQAActivity_ViewBinding implements Unbinder {
  private AddQAActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View cancelView;

  private View releaseView;

  private View selectTypeView;

  @UiThread
  public AddQAActivity_ViewBinding(AddQAActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQAActivity_ViewBinding(final AddQAActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    // Debouncing ignores taps that arrive too close after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTypeName'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_select_type, "method 'onViewClicked'");
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQAActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mTypeName = null;
    target.mEtContent = null;
    target.mRecycleView = null;
    target.mTvRelease = null;

    // Listeners are removed so the views no longer call into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
  }
}
