/*
 * Assigns the views of a QATabActivity to its fields and sends clicks on the search area and the
 * back button to the activity's OnClick method, then reverses all of that in unbind. The
 * one-argument constructor looks the views up in the window's decor view, while the two-argument
 * one searches a given root view. Both clicked views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QATabActivity_ViewBinding implements Unbinder {
  private QATabActivity target;

  private View flSearchView;
  private View rlBackView;

  @UiThread
  public QATabActivity_ViewBinding(QATabActivity target) {
    // Searching the decor view only works after the activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QATabActivity_ViewBinding(final QATabActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the error for a missing view
    // names both uses.
    View view = Utils.findRequiredView(source, R.id.fl_search, "field 'mSearchArea' and method 'OnClick'");
    target.mSearchArea = Utils.castView(view, R.id.fl_search, "field 'mSearchArea'", ViewGroup.class);
    flSearchView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mSearchArea = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // click handlers.
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
