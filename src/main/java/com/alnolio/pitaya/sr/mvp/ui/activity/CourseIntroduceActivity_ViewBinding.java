/*
 * Binds a CourseIntroduceActivity's top bar and image view through ButterKnife's Unbinder
 * contract. The constructor looks up both required views by id and stores them in the activity.
 * unbind clears them again and may run only once.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CourseIntroduceActivity_ViewBinding implements Unbinder {
  private CourseIntroduceActivity target;

  @UiThread
  public CourseIntroduceActivity_ViewBinding(CourseIntroduceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseIntroduceActivity_ViewBinding(CourseIntroduceActivity target, View source) {
    this.target = target;

    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mIvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce, "field 'mIvCourseIntroduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroduceActivity target = this.target;
    // A null target means unbind already ran. This throws rather than clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mIvCourseIntroduce = null;
  }
}
