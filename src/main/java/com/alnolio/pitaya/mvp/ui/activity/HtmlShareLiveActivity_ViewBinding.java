/*
 * Fills the seven @BindView fields of an HtmlShareLiveActivity by id, including the web view, the
 * back and right title-bar containers and the title text. unbind nulls them again. No listeners
 * are attached here, because the activity sets its own click handlers on mRlBack and mRight after
 * binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HtmlShareLiveActivity_ViewBinding implements Unbinder {
  private HtmlShareLiveActivity target;

  @UiThread
  public HtmlShareLiveActivity_ViewBinding(HtmlShareLiveActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlShareLiveActivity_ViewBinding(HtmlShareLiveActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type throws immediately,
    // naming the field in the message.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_invite_frineds, "field 'mWebView'", MyWebView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", AutoRelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mRight'", AutoRelativeLayout.class);
    target.mParentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'mParentRl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlShareLiveActivity target = this.target;
    // A null target means unbind already ran, so repeated unbinding throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree, so the activity code
    // must not touch these views after unbind.
    target.mRootView = null;
    target.mWebView = null;
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRight = null;
    target.mParentRl = null;
  }
}
