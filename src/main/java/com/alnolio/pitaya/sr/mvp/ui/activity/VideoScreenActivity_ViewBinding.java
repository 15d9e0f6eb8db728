/*
 * Connects VideoScreenActivity's four view fields and two click handlers to views found under a
 * root view, and detaches them again in unbind. The one-argument constructor uses the window's
 * decor view as the root. Clicks on the close and replace-device views both go to target.onClick
 * through DebouncingOnClickListener. That listener filters repeated clicks. The two clickable
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class VideoScreenActivity_ViewBinding implements Unbinder {
  private VideoScreenActivity target;

  private View ivCloseView;
  private View tvReplaceDeviceView;

  @UiThread
  public VideoScreenActivity_ViewBinding(VideoScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoScreenActivity_ViewBinding(final VideoScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes must keep these ids and types.
    target.mLySearchDevice = Utils.findRequiredViewAsType(source, R.id.ly_search_device, "field 'mLySearchDevice'", ViewGroup.class);
    target.mRvScreenDevice = Utils.findRequiredViewAsType(source, R.id.rv_screen_device, "field 'mRvScreenDevice'", RecyclerView.class);
    target.mLyProjectionScreen = Utils.findRequiredViewAsType(source, R.id.ly_projection_screen, "field 'mLyProjectionScreen'", ViewGroup.class);
    target.mTvSelectedDevice = Utils.findRequiredViewAsType(source, R.id.tv_selected_device, "field 'mTvSelectedDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_device, "method 'onClick'");
    tvReplaceDeviceView = view;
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
    VideoScreenActivity target = this.target;
    // A second unbind call fails here because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLySearchDevice = null;
    target.mRvScreenDevice = null;
    target.mLyProjectionScreen = null;
    target.mTvSelectedDevice = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvReplaceDeviceView.setOnClickListener(null);
    tvReplaceDeviceView = null;
  }
}
