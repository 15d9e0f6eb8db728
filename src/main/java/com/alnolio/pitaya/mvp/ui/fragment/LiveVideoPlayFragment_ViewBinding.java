/*
 * Binds LiveVideoPlayFragment's course list, course layout and media control view from its layout.
 * All three are required lookups, and unbind sets them back to null. A second unbind call throws
 * IllegalStateException, because the target reference is cleared on the first.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;

public class LiveVideoPlayFragment_ViewBinding implements Unbinder {
  private LiveVideoPlayFragment target;

  @UiThread
  public LiveVideoPlayFragment_ViewBinding(LiveVideoPlayFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well, so a view of the wrong class under recyclerview
    // also fails at bind time.
    target.mSelectCourseView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSelectCourseView'", RecyclerView.class);
    target.mSelectCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_course_layout, "field 'mSelectCourseLayout'", ViewGroup.class);
    target.mMediaControlView = Utils.findRequiredViewAsType(source, R.id.media_control_view, "field 'mMediaControlView'", LiveMediaControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference makes this binder single-use; later unbind calls throw.
    this.target = null;

    target.mSelectCourseView = null;
    target.mSelectCourseLayout = null;
    target.mMediaControlView = null;
  }
}
