/*
 * Wires QRcodeResultActivity's seven view fields to its layout: title bar, avatar, two layouts,
 * nickname, add button and status view. It also routes the add button's clicks to onViewClicked.
 * Every view is required, so a missing id or a wrong type throws during construction, and the
 * layout must contain all of them. unbind nulls each field, detaches the add button's listener and
 * throws if it is called a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class QRcodeResultActivity_ViewBinding implements Unbinder {
  private QRcodeResultActivity target;

  /**
   * The add button, kept so unbind can remove its click listener.
   */
  private View view2131361888;

  @UiThread
  public QRcodeResultActivity_ViewBinding(QRcodeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRcodeResultActivity_ViewBinding(final QRcodeResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // add_tv is both the addContact field and the click source, so it is looked up once and then
    // cast. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addContact' and method 'onViewClicked'");
    target.addContact = Utils.castView(view, R.id.add_tv, "field 'addContact'", TextView.class);
    view2131361888 = view;
    // The tapped view is dropped because onViewClicked takes no argument. Debouncing collapses
    // rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.addContactLl = Utils.findRequiredViewAsType(source, R.id.add_contact_ll, "field 'addContactLl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRcodeResultActivity target = this.target;
    // The local copy lets the activity's fields be cleared after this.target is nulled, which is
    // what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.headIv = null;
    target.lyRootView = null;
    target.tvNickname = null;
    target.addContact = null;
    target.mMultipleStatusView = null;
    target.addContactLl = null;

    view2131361888.setOnClickListener(null);
    view2131361888 = null;
  }
}
