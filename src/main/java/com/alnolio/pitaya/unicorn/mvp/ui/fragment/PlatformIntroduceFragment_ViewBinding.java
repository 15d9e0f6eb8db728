/*
 * ButterKnife view binding for PlatformIntroduceFragment: the constructor finds each annotated
 * view by id in the inflated layout and assigns it to the fragment's field, and unbind clears
 * those fields again. It must be built after the layout is inflated, and unbind may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

public class PlatformIntroduceFragment_ViewBinding implements Unbinder {
  private PlatformIntroduceFragment target;

  @UiThread
  public PlatformIntroduceFragment_ViewBinding(PlatformIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout must keep all eight ids.
    target.mIntroduceContent = Utils.findRequiredViewAsType(source, R.id.tv_Introduce_content, "field 'mIntroduceContent'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The divider is only shown or hidden, so it is bound as a plain View with no type check.
    target.mDivideView = Utils.findRequiredView(source, R.id.view_divide, "field 'mDivideView'");
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TagTextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseExpire = Utils.findRequiredViewAsType(source, R.id.tv_course_expire, "field 'mCourseExpire'", TextView.class);
    target.mPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_progress, "field 'mPlayProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformIntroduceFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views, and handleData's mCourseTitle check
    // then skips drawing.
    target.mIntroduceContent = null;
    target.mWebView = null;
    target.mDivideView = null;
    target.mCourseTitle = null;
    target.mCourseTime = null;
    target.mCourseExpire = null;
    target.mPlayProgress = null;
    target.mProgressBar = null;
  }
}
