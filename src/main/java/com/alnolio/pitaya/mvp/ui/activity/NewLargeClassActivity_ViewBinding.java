/*
 * Binds views from a NewLargeClassActivity layout into the activity's fields, wires two click
 * targets to its onClick method, and undoes all of it in unbind. The constructor looks up each
 * required view by id under a source view, casting it where the field has a concrete type. The two
 * clickable views are kept in private fields so that unbind can detach their listeners. unbind can
 * succeed only once: a second call finds target null and throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class NewLargeClassActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private NewLargeClassActivity target;

  private View ivRecordView;

  private View ivSignInCodeView;

  @UiThread
  public NewLargeClassActivity_ViewBinding(NewLargeClassActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLargeClassActivity_ViewBinding(final NewLargeClassActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mTvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'mTvRecordNum'", TextView.class);
    View view;
    // This view is both the mIvRecord field and a click source, so it is looked up once and then
    // cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onClick'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    ivRecordView = view;
    // DebouncingOnClickListener sends clicks through doClick and drops rapid repeat clicks. Both
    // views pass the clicked View along, so onClick has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyContent'", RelativeLayout.class);
    // The activity has no field for this view; it is stored here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_sign_in_code, "method 'onClick'");
    ivSignInCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLargeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTabLayout = null;
    target.mMultipleStatusView = null;
    target.mTvRecordNum = null;
    target.mIvRecord = null;
    target.mViewPager = null;
    target.lyContent = null;

    // Listeners are cleared before the references are dropped, so the anonymous listeners, which
    // capture target, no longer keep the activity reachable through these views.
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    ivSignInCodeView.setOnClickListener(null);
    ivSignInCodeView = null;
  }
}
