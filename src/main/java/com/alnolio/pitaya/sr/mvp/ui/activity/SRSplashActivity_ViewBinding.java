/*
 * Binds SRSplashActivity's view fields and click handlers by resource id. The constructor looks up
 * the four views in the given root, casts each to its field's type, and routes taps on the
 * countdown and details views to target.onClick. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

@UiThread
public class SRSplashActivity_ViewBinding implements Unbinder {
  private SRSplashActivity target;

  /**
   * The countdown view is kept separately so that unbind can remove its listener after the
   * activity field is nulled.
   */
  private View mCountDownView;

  private View mTvIntoDetailsView;

  @UiThread
  public SRSplashActivity_ViewBinding(SRSplashActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRSplashActivity_ViewBinding(final SRSplashActivity target, View source) {
    this.target = target;

    View view;
    target.mSplashIcon = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'mSplashIcon'", ImageView.class);
    target.mLyBottomLogo = Utils.findRequiredViewAsType(source, R.id.ly_bottom_logo, "field 'mLyBottomLogo'", RelativeLayout.class);
    // This view is both a field and the click source, so the lookup is typed afterwards with
    // castView.
    view = Utils.findRequiredView(source, R.id.count_down_text, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.count_down_text, "field 'mCountDown'", TextView.class);
    mCountDownView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into_details, "field 'mTvIntoDetails' and method 'onClick'");
    target.mTvIntoDetails = Utils.castView(view, R.id.tv_into_details, "field 'mTvIntoDetails'", TextView.class);
    mTvIntoDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRSplashActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashIcon = null;
    target.mLyBottomLogo = null;
    target.mCountDown = null;
    target.mTvIntoDetails = null;

    // Listeners are detached so the views stop calling back into the activity after unbinding.
    mCountDownView.setOnClickListener(null);
    mCountDownView = null;
    mTvIntoDetailsView.setOnClickListener(null);
    mTvIntoDetailsView = null;
  }
}
