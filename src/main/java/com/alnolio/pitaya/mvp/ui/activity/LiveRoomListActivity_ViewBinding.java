/*
 * Wires LiveRoomListActivity's title bar, tab layout and view pager fields to views found under a
 * root view, and routes clicks on the back icon to onFinish through a debouncing listener. Every
 * lookup is required, so the layout must already be inflated and must hold each id, or
 * construction throws. unbind undoes this once by nulling the three fields and detaching the back
 * icon's listener.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

/**
 * Binds the views of LiveRoomListActivity to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class LiveRoomListActivity_ViewBinding implements Unbinder {
  private LiveRoomListActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a0aa9;

  @UiThread
  public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target) {
    // The one-argument form searches the whole window, using the decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomListActivity_ViewBinding(final LiveRoomListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onFinish'");
    view7f0a0aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be nulled first while the activity's fields are still
    // reachable for clearing.
    LiveRoomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener drops the anonymous class's hold on the activity along with the view
    // reference.
    view7f0a0aa9.setOnClickListener(null);
    view7f0a0aa9 = null;
  }
}
