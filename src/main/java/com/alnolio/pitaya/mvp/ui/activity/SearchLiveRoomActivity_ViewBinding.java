/*
 * Connects SearchLiveRoomActivity's layout to its fields. The constructor looks up four views by
 * id into the activity and gives the cancel and delete views debounced click listeners that call
 * onViewClicked and onDelClicked. unbind reverses this by nulling the fields and detaching both
 * listeners, and it can run only once.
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

public class SearchLiveRoomActivity_ViewBinding implements Unbinder {
  private SearchLiveRoomActivity target;

  private View cancelView;

  private View delLogoView;

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(SearchLiveRoomActivity target) {
    // Looks up views across the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(final SearchLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // type.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'mRecyclerViewType'", RecyclerView.class);
    target.inputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'inputEt2'", EditText.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    SearchLiveRoomActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mRecyclerViewType = null;
    target.inputEt2 = null;
    target.mMultipleStatusView = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // captured as target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;
  }
}
