/*
 * Finds the pager and tab strip of NiushangElectionFragment in its layout, assigns them to its
 * fields, and nulls them on unbind.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;

public class NiushangElectionFragment_ViewBinding implements Unbinder {
  private NiushangElectionFragment target;

  @UiThread
  public NiushangElectionFragment_ViewBinding(NiushangElectionFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another class, so the
    // fragment's setData can rely on both fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NiushangElectionFragment target = this.target;
    // A second unbind throws here, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
