/*
 * Connects an HtmlOrangeActivity to its layout. The constructor looks up the root view, the
 * MyWebView and the title TextView by id and stores them in the activity's fields. It also puts
 * click listeners on the back and refresh views, and both listeners call the activity's
 * OnViewClicked. unbind undoes all of this and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;

public class HtmlOrangeActivity_ViewBinding implements Unbinder {
  private HtmlOrangeActivity target;

  private View view7f08023d;

  private View view7f0800d6;

  @UiThread
  public HtmlOrangeActivity_ViewBinding(HtmlOrangeActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlOrangeActivity_ViewBinding(final HtmlOrangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, and the quoted text
    // names the field in that error.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_invite_frineds, "field 'mWebView'", MyWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clickable views are kept in fields only so unbind can detach their listeners later.
    view =Utils.findRequiredView(source, R.id.rl_back, "method 'OnViewClicked'");
    view7f08023d=(view);
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on back reaches
    // OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
            }
    });
    view=Utils.findRequiredView(source, R.id.fl_refresh, "method 'OnViewClicked'");
    view7f0800d6=(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
            }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlOrangeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mWebView = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    view7f08023d.setOnClickListener(null);
    view7f08023d=null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6=null;
  }
}
