/*
 * Looks up AppUpdateNoticeActivity's update-time and content TextViews by id in a source view and
 * assigns them to the activity. unbind nulls both fields and may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AppUpdateNoticeActivity_ViewBinding implements Unbinder {
  private AppUpdateNoticeActivity target;

  @UiThread
  public AppUpdateNoticeActivity_ViewBinding(AppUpdateNoticeActivity target) {
    // Defaults the search root to the window's decor view, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateNoticeActivity_ViewBinding(AppUpdateNoticeActivity target, View source) {
    this.target = target;

    // Lookups fail immediately if either id is missing or not a TextView.
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.mTvUpdateTime = null;
    target.mTvUpdateContent = null;
  }
}
