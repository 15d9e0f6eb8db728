/*
 * Binds LiveNoticeFragment's status view and recycler view from the given root view, and throws if
 * either id is missing or has another type. unbind works once: it clears the stored target before
 * nulling both fields, so a repeated call throws IllegalStateException.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class LiveNoticeFragment_ViewBinding implements Unbinder {
  private LiveNoticeFragment target;

  @UiThread
  public LiveNoticeFragment_ViewBinding(LiveNoticeFragment target, View source) {
    this.target = target;

    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.recycler_live_notice = Utils.findRequiredViewAsType(source, R.id.recycler_live_notice, "field 'recycler_live_notice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.recycler_live_notice = null;
  }
}
