/*
 * Binds PlayShortVideoActivity's refresh layout, video list and back button to its fields and its
 * onClick handler, and undoes that binding again. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor looks up each view by id under the
 * given root and throws if a view is missing or has the wrong type. After unbind, both view fields
 * are null and the back button no longer forwards clicks.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.SmartRefreshLayout;

public class PlayShortVideoActivity_ViewBinding implements Unbinder {
  private PlayShortVideoActivity target;

  /**
   * Holds the back button so unbind can detach its click listener from it.
   */
  private View view2131362280;

  @UiThread
  public PlayShortVideoActivity_ViewBinding(PlayShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayShortVideoActivity_ViewBinding(final PlayShortVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPlayVideo = Utils.findRequiredViewAsType(source, R.id.rv_play_video, "field 'mRvPlayVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish_back, "method 'onClick'");
    view2131362280 = view;
    // The debouncing listener lets a quick burst of taps reach onClick as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayShortVideoActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvPlayVideo = null;

    view2131362280.setOnClickListener(null);
    view2131362280 = null;
  }
}
