/*
 * Connects an activity's layout views to its fields and sends clicks on five views to the
 * activity's onClick, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and fails at once if one is missing or has the wrong type. It keeps each
 * clicked view in its own field so unbind can remove that view's listener without searching again.
 * Construct once on the UI thread after the layout is in place, and call unbind at most once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CreateMicroCourseFirstActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null here marks the bindings as already cleared.
   */
  private CreateMicroCourseFirstActivity target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can detach it later.
   */
  private View view2131297029;

  private View view2131297093;

  private View view2131297175;

  private View view2131297065;

  private View view2131297215;

  @UiThread
  public CreateMicroCourseFirstActivity_ViewBinding(CreateMicroCourseFirstActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMicroCourseFirstActivity_ViewBinding(final CreateMicroCourseFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException, and the quoted text
    // names the field in that message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mIvMainCover = Utils.findRequiredViewAsType(source, R.id.iv_main_icon, "field 'mIvMainCover'", ImageView.class);
    target.mIvFirstIcon = Utils.findRequiredViewAsType(source, R.id.iv_first_icon, "field 'mIvFirstIcon'", ImageView.class);
    target.mIvFirstSelected = Utils.findRequiredViewAsType(source, R.id.iv_first_selected, "field 'mIvFirstSelected'", ImageView.class);
    target.mIvFirstCover = Utils.findRequiredViewAsType(source, R.id.view_first_foreground, "field 'mIvFirstCover'", ImageView.class);
    target.mIvSecondIcon = Utils.findRequiredViewAsType(source, R.id.iv_second_icon, "field 'mIvSecondIcon'", ImageView.class);
    target.mIvSecondSelected = Utils.findRequiredViewAsType(source, R.id.iv_second_selected, "field 'mIvSecondSelected'", ImageView.class);
    target.mIvSecondCover = Utils.findRequiredViewAsType(source, R.id.view_second_foreground, "field 'mIvSecondCover'", ImageView.class);
    target.mIvThirdIcon = Utils.findRequiredViewAsType(source, R.id.iv_third_icon, "field 'mIvThirdIcon'", ImageView.class);
    target.mIvThirdSelected = Utils.findRequiredViewAsType(source, R.id.iv_third_selected, "field 'mIvThirdSelected'", ImageView.class);
    target.mIvThirdCover = Utils.findRequiredViewAsType(source, R.id.view_third_foreground, "field 'mIvThirdCover'", ImageView.class);
    target.mEtCourseName = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'mEtCourseName'", EditText.class);
    target.mEtCourseDescribe = Utils.findRequiredViewAsType(source, R.id.et_course_describe, "field 'mEtCourseDescribe'", EditText.class);
    // The local view is reused for all five clickable views, each saved to its own field before
    // its listener is set.
    view = Utils.findRequiredView(source, R.id.fl_first_container, "method 'onClick'");
    view2131297029 = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // first, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same onClick, so the activity must tell the source apart by
        // clickedView.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_second_container, "method 'onClick'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_third_container, "method 'onClick'");
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_cover, "method 'onClick'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_preview, "method 'onClick'");
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so a second unbind finds null and throws.
    CreateMicroCourseFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null instead of a view.
    target.mRootView = null;
    target.mTopBar = null;
    target.mIvMainCover = null;
    target.mIvFirstIcon = null;
    target.mIvFirstSelected = null;
    target.mIvFirstCover = null;
    target.mIvSecondIcon = null;
    target.mIvSecondSelected = null;
    target.mIvSecondCover = null;
    target.mIvThirdIcon = null;
    target.mIvThirdSelected = null;
    target.mIvThirdCover = null;
    target.mEtCourseName = null;
    target.mEtCourseDescribe = null;

    // The anonymous listeners capture the final target, so clearing them stops these views from
    // holding the activity.
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
