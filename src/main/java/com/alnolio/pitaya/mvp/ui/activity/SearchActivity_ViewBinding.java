/*
 * Binds SearchActivity's views from a root view and wires two debounced click handlers, and unbind
 * undoes it. The constructor stores the input field, contact list and status view on the activity.
 * The cancel and delete views are kept in fields so that unbind can detach their listeners. unbind
 * may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a00ee;

  private View view7f0a016f;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type.
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'inputEt2'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view_contact, "field 'recycler_view'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'onDelClicked'");
    view7f0a016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt2 = null;
    target.recycler_view = null;
    target.mMultipleStatusView = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a016f.setOnClickListener(null);
    view7f0a016f = null;
  }
}
