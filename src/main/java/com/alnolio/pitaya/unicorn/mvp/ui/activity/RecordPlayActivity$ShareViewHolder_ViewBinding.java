/*
 * Connects a ShareViewHolder to the share-card dialog's views. The constructor stores the share
 * image view in the holder and routes clicks on the cancel, friend and circle views to one
 * OnItemClick, which tells them apart by view id. The three clickable views are kept in fields so
 * unbind can remove their listeners. unbind nulls target before clearing anything, so a repeated
 * call fails with IllegalStateException rather than clearing fields twice.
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

public class RecordPlayActivity$ShareViewHolder_ViewBinding implements Unbinder {
  private RecordPlayActivity.ShareViewHolder target;

  private View view7f0a08e1;

  private View view7f0a0b38;

  private View view7f0a0b37;

  @UiThread
  public RecordPlayActivity$ShareViewHolder_ViewBinding(final RecordPlayActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the share image id is absent from source, so the dialog
    // layout must contain it.
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'mShareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    view7f0a08e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // The same OnItemClick serves all three views; the holder switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_wx_friend, "method 'OnItemClick'");
    view7f0a0b38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_circle, "method 'OnItemClick'");
    view7f0a0b37 = view;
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
    RecordPlayActivity.ShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's image field is cleared before the listeners, so the holder keeps no view
    // references once bindings are removed.
    target.mShareImg = null;

    view7f0a08e1.setOnClickListener(null);
    view7f0a08e1 = null;
    view7f0a0b38.setOnClickListener(null);
    view7f0a0b38 = null;
    view7f0a0b37.setOnClickListener(null);
    view7f0a0b37 = null;
  }
}
