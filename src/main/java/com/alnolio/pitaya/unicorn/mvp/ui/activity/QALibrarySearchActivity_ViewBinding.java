/*
 * Binds the refresh layout, list, status view and search box of QALibrarySearchActivity from a
 * root view, and routes clicks on the cancel view to the activity's OnClick. unbind clears these
 * references once and throws if it is called again.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class QALibrarySearchActivity_ViewBinding implements Unbinder {
  private QALibrarySearchActivity target;

  private View view2131361941;

  @UiThread
  public QALibrarySearchActivity_ViewBinding(QALibrarySearchActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QALibrarySearchActivity_ViewBinding(final QALibrarySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The activity's
    // initData uses these fields without null checks.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_live_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mInputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'mInputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'OnClick'");
    view2131361941 = view;
    // The debouncing listener ignores rapid repeated taps before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QALibrarySearchActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mInputSearch = null;

    // Removing the listener drops the anonymous listener, which holds the activity.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
