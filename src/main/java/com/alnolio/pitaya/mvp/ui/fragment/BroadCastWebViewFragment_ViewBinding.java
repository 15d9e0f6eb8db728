/*
 * Connects BroadCastWebViewFragment's two view fields to the views with ids rootView and
 * webview_invite_frineds in the given layout, failing if either is missing or the web view is not
 * a MyWebView. unbind clears both fields and the stored target, so a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;

public class BroadCastWebViewFragment_ViewBinding implements Unbinder {
  private BroadCastWebViewFragment target;

  @UiThread
  public BroadCastWebViewFragment_ViewBinding(BroadCastWebViewFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_invite_frineds, "field 'mWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadCastWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mWebView = null;
  }
}
