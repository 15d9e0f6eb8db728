/*
 * Binds SendStudyActivity's views by id and wires the back button and the send-study bar to
 * OnViewClick. It keeps the two clicked views so unbind can detach their listeners. Construction
 * must follow the activity's layout being set, since each lookup requires its view to exist;
 * unbind clears the bindings and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

@SuppressWarnings("ALL")
public class SendStudyActivity_ViewBinding implements Unbinder {
  private SendStudyActivity target;

  @UiThread
  public SendStudyActivity_ViewBinding(SendStudyActivity target) {
    // With no root given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendStudyActivity_ViewBinding(SendStudyActivity target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field when the id is absent or the
    // view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_send_study, "field 'mLLSendStudy' and method 'OnViewClick'");
    target.mLLSendStudy = Utils.castView(view, R.id.ll_send_study, "field 'mLLSendStudy'", ViewGroup.class);
    // Kept so unbind can remove this click listener.
    llSendStudyView = view;
    // The debouncing listener drops clicks that follow another in quick succession, so a double
    // tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    ivBackView = view;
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
    SendStudyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mLLSendStudy = null;

    llSendStudyView.setOnClickListener(null);
    llSendStudyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private View llSendStudyView;

  private View ivBackView;
}
