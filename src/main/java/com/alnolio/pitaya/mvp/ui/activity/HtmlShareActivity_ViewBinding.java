/*
 * Binds an HtmlShareActivity's root view, title bar, web-view container and VIP image to its
 * fields by id, and nulls them again on unbind. It attaches no click listeners, so the activity
 * handles its own taps.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class HtmlShareActivity_ViewBinding implements Unbinder {
  private HtmlShareActivity target;

  @UiThread
  public HtmlShareActivity_ViewBinding(HtmlShareActivity target) {
    // The decor view is the lookup root, so setContentView must have happened before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlShareActivity_ViewBinding(HtmlShareActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebViewRoot = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mWebViewRoot'", LinearLayout.class);
    // The tv_vip id is looked up as an ImageView, so the layout element must be an ImageView or
    // this lookup throws.
    target.mTextVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTextVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlShareActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitleBarView = null;
    target.mWebViewRoot = null;
    target.mTextVip = null;
  }
}
