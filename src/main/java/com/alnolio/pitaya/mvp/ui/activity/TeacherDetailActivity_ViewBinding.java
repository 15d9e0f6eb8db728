/*
 * Binds the views of a TeacherDetailActivity layout to the activity's fields and wires their click
 * handlers, then undoes both in unbind. The constructor finds each view by id under a root view
 * and assigns it to the target. Four description views (two text, two image) forward clicks to
 * showPop with the tapped view, and the back container forwards to onBackClick. Each clickable
 * view is also kept in a field of this binding so that unbind can detach its listener. unbind may
 * run only once per binding, because a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners later; the names are
   * used as they stand.
   */
  private View view7f0a0286;

  private View view7f0a0287;

  private View view7f0a0289;

  private View view7f0a0288;

  private View view7f0a072a;

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws when the id is absent or the view has another type, and the
    // quoted description goes into that error message.
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", AutoRelativeLayout.class);
    target.mMyTextView = Utils.findRequiredViewAsType(source, R.id.my_text_view, "field 'mMyTextView'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    // The lookup and the cast are separate steps because the same view is stored as a field and
    // also registered as a click source.
    view = Utils.findRequiredView(source, R.id.introduce_tv1, "field 'mIntroduceTv1' and method 'showPop'");
    target.mIntroduceTv1 = Utils.castView(view, R.id.introduce_tv1, "field 'mIntroduceTv1'", TextView.class);
    view7f0a0286 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one fast double tap produces a
    // single showPop call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets showPop tell which of the four views was tapped.
        target.showPop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv2, "field 'mIntroduceTv2' and method 'showPop'");
    target.mIntroduceTv2 = Utils.castView(view, R.id.introduce_tv2, "field 'mIntroduceTv2'", TextView.class);
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.introduce_tv1_double, "field 'mImageView' and method 'showPop'");
    target.mImageView = Utils.castView(view, R.id.introduce_tv1_double, "field 'mImageView'", ImageView.class);
    view7f0a0287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv1_double2, "field 'mImageView2' and method 'showPop'");
    target.mImageView2 = Utils.castView(view, R.id.introduce_tv1_double2, "field 'mImageView2'", ImageView.class);
    view7f0a0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    // The back container gets only a click handler and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    view7f0a072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets makes the guard above fire on any later call.
    this.target = null;

    target.mProgressbar = null;
    target.mTitleBarView = null;
    target.mMyTextView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mIntroduceTv1 = null;
    target.mIntroduceTv2 = null;
    target.mIvAvatar = null;
    target.mImageView = null;
    target.mImageView2 = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity
    // through the final target.
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    view7f0a0287.setOnClickListener(null);
    view7f0a0287 = null;
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
    view7f0a072a.setOnClickListener(null);
    view7f0a072a = null;
  }
}
