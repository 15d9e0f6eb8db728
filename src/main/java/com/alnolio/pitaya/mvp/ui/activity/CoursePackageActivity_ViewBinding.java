/*
 * Binds the title bar of CoursePackageActivity and routes debounced taps on the back area to
 * onFinish. unbind clears the field and the listener, and throws if it is called a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class CoursePackageActivity_ViewBinding implements Unbinder {
  private CoursePackageActivity target;

  /**
   * Kept only so unbind can remove the back area's listener, since the activity has no field for
   * that view.
   */
  private View view2131362412;

  @UiThread
  public CoursePackageActivity_ViewBinding(CoursePackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageActivity_ViewBinding(final CoursePackageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // The lookup still throws when the layout lacks this view, even though no field holds it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    view2131362412 = view;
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
    CoursePackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    view2131362412.setOnClickListener(null);
    view2131362412 = null;
  }
}
