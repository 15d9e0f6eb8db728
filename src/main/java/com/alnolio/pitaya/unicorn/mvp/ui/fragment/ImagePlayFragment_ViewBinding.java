/*
 * Connects ImagePlayFragment to its layout. The constructor looks up the watch-image and back
 * views in the inflated source and routes their clicks to target.onClick. unbind later detaches
 * both listeners and drops the references.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ImagePlayFragment_ViewBinding implements Unbinder {
  private ImagePlayFragment target;

  private View view7f0a04c7;

  private View view7f0a033c;

  @UiThread
  public ImagePlayFragment_ViewBinding(final ImagePlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails at
    // binding time rather than on tap.
    view = Utils.findRequiredView(source, R.id.ll_watch_image, "method 'onClick'");
    view7f0a04c7 = view;
    // The debouncing listener ignores further taps until the next frame, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onClick'");
    view7f0a033c = view;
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
    // A second unbind call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a04c7.setOnClickListener(null);
    view7f0a04c7 = null;
    view7f0a033c.setOnClickListener(null);
    view7f0a033c = null;
  }
}
