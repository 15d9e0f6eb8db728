/*
 * Stores the search screen's list, search box and status view in NoteSearchActivity fields, and
 * sends taps on the cancel and clear views to onViewClicked and clear. Lookups run against the
 * decor view when only the activity is given, and a required view that is missing or of the wrong
 * type fails during binding. The two clickable views are kept only so unbind can remove their
 * listeners. unbind nulls every field and throws if it is called a second time.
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

public class NoteSearchActivity_ViewBinding implements Unbinder {
  private NoteSearchActivity target;

  private View cancelView;
  private View delLogoView;

  @UiThread
  public NoteSearchActivity_ViewBinding(NoteSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteSearchActivity_ViewBinding(final NoteSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mSearchEdit'", EditText.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The clear handler receives the tapped view, though clear uses only the search box.
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'clear'");
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchEdit = null;
    target.mMultipleStatusView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    delLogoView.setOnClickListener(null);
    delLogoView = null;
  }
}
