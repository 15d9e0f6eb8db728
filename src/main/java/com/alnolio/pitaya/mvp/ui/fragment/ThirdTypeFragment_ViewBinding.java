/*
 * Binds and releases ThirdTypeFragment's three view fields: the constructor looks each one up by
 * id in the inflated view, and unbind clears them.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ThirdTypeFragment_ViewBinding implements Unbinder {
  private ThirdTypeFragment target;

  @UiThread
  public ThirdTypeFragment_ViewBinding(ThirdTypeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated type, naming the field in the
    // message.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdTypeFragment target = this.target;
    // Because target is cleared before the fields, a second unbind fails with
    // IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    // Dropping these references leaves the fragment holding no views after its view is gone.
    target.mTitle = null;
  }
}
