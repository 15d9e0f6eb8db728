/*
 * Binds the ImageView with id iv_wechat_bind to the activity's mBindWetchat field and clears it
 * again on unbind. The one-argument constructor looks the view up under the window's decor view,
 * and unbind can run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class WechatResultActivity_ViewBinding implements Unbinder {
  private WechatResultActivity target;

  @UiThread
  public WechatResultActivity_ViewBinding(WechatResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatResultActivity_ViewBinding(WechatResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no such view or it is not an ImageView, so
    // the activity's layout must contain it.
    target.mBindWetchat = Utils.findRequiredViewAsType(source, R.id.iv_wechat_bind, "field 'mBindWetchat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatResultActivity target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindWetchat = null;
  }
}
