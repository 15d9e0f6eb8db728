/*
 * Binds the avatar-editing screen. It resolves the title bar and avatar image into the activity's
 * fields and makes the album and camera options forward their clicks to onPickFromAlbum and
 * onPickFromCamera. unbind nulls the fields, detaches both listeners and throws if called a second
 * time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class AvatarEditActivity_ViewBinding implements Unbinder {
  private AvatarEditActivity target;

  /**
   * The two option views are held only so unbind can remove their listeners; the activity has no
   * field for them.
   */
  private View view7f0a0a24;

  private View view7f0a0a25;

  @UiThread
  public AvatarEditActivity_ViewBinding(AvatarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarEditActivity_ViewBinding(final AvatarEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pick_from_album, "method 'onPickFromAlbum'");
    view7f0a0a24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_from_camera, "method 'onPickFromCamera'");
    view7f0a0a25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromCamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvAvatar = null;

    // Clearing the listeners stops the option views from keeping the activity reachable after
    // unbind.
    view7f0a0a24.setOnClickListener(null);
    view7f0a0a24 = null;
    view7f0a0a25.setOnClickListener(null);
    view7f0a0a25 = null;
  }
}
