/*
 * Connects a MainActivity.HomeADViewHolder to its pop-up layout. The constructor finds the ad
 * image and the close icon in source, stores them in the holder's fields, and sends clicks on
 * either view to OnItemClick. unbind undoes this once by clearing the fields and the click
 * listeners.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MainActivity$HomeADViewHolder_ViewBinding implements Unbinder {
  private MainActivity.HomeADViewHolder target;

  private View homeADView;

  private View dismissIconView;

  @UiThread
  public MainActivity$HomeADViewHolder_ViewBinding(final MainActivity.HomeADViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing from source, findRequiredView throws with the quoted field and method
    // names, so the layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'mHomeAD' and method 'OnItemClick'");
    target.mHomeAD = Utils.castView(view, R.id.iv_tips, "field 'mHomeAD'", ImageView.class);
    homeADView = view;
    // The debouncing listener drops clicks that follow too quickly, so one tap runs OnItemClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'mDismissIcon' and method 'OnItemClick'");
    target.mDismissIcon = Utils.castView(view, R.id.iv_close_dialog, "field 'mDismissIcon'", ImageView.class);
    dismissIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity.HomeADViewHolder target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeAD = null;
    target.mDismissIcon = null;

    // The listeners are removed from the kept views so these views no longer refer to the holder.
    homeADView.setOnClickListener(null);
    homeADView = null;
    dismissIconView.setOnClickListener(null);
    dismissIconView = null;
  }
}
