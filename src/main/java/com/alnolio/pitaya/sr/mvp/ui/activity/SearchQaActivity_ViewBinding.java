/*
 * Binds SearchQaActivity's views and click handlers from a root view, and releases them in unbind.
 * The constructor looks up four views into the activity's fields. It wires the cancel, clear and
 * ask buttons to OnViewClick through DebouncingOnClickListener, which drops a click that follows
 * another too closely. It keeps those three buttons so that unbind can detach their listeners.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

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

public class SearchQaActivity_ViewBinding implements Unbinder {
  private SearchQaActivity target;

  private View view2131231096;

  private View view2131231102;

  private View view2131231322;

  @UiThread
  public SearchQaActivity_ViewBinding(SearchQaActivity target) {
    // Given only the activity, the window's decor view becomes the search root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQaActivity_ViewBinding(final SearchQaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and its
    // message names the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnViewClick'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_logo, "method 'OnViewClick'");
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_ask, "method 'OnViewClick'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQaActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at this null check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mEtSearch = null;

    // Detaching the listeners removes each button's reference to the activity that the handlers
    // captured.
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
  }
}
