/*
 * Stores the WeChat page's bind icon in a field and attaches debounced click handlers to the bind
 * icon, back button and copy button. These forward to bindWechat, OnViewClick and OnCopyView. The
 * three clickable views are kept so unbind can remove their listeners. unbind clears the field and
 * the listeners and throws if called again.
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

public class WechatClickActivity_ViewBinding implements Unbinder {
  private WechatClickActivity target;

  private View view2131361883;

  private View view2131361934;

  private View view2131361959;

  @UiThread
  public WechatClickActivity_ViewBinding(WechatClickActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatClickActivity_ViewBinding(final WechatClickActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a View, then cast for the field and reused for the listener, so both refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.iv_wechat_bind, "field 'mBindWetchat' and method 'bindWechat'");
    target.mBindWetchat = Utils.castView(view, R.id.iv_wechat_bind, "field 'mBindWetchat'", ImageView.class);
    view2131361883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWechat(p0);
      }
    });
    // The back and copy views have handlers but no fields, so they are kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_wechat, "method 'OnCopyView'");
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCopyView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatClickActivity target = this.target;
    // Nulling the target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindWetchat = null;

    view2131361883.setOnClickListener(null);
    view2131361883 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
  }
}
