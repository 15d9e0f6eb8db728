/*
 * Looks up the fragment's seven views in the inflated layout, assigns them to its fields, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong type fails when the binding is built, with the field name in the error message.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

public class ClassRoomFragment_ViewBinding implements Unbinder {
  private ClassRoomFragment target;

  @UiThread
  public ClassRoomFragment_ViewBinding(ClassRoomFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRcClass = Utils.findRequiredViewAsType(source, R.id.rc_class, "field 'mRcClass'", RecyclerView.class);
    target.mWeStudyRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_we_study, "field 'mWeStudyRecycleView'", RecyclerView.class);
    target.mRetrainyRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_retrain, "field 'mRetrainyRecycleView'", RecyclerView.class);
    target.mRetrainLabel = Utils.findRequiredViewAsType(source, R.id.tv_retrain_label, "field 'mRetrainLabel'", TextView.class);
    target.mAllLabel = Utils.findRequiredViewAsType(source, R.id.tv_all_label, "field 'mAllLabel'", TextView.class);
    target.mEmptyClass = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mEmptyClass'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the destroyed view hierarchy; any code that touches
    // these views after unbind sees null.
    target.mSmartRefreshLayout = null;
    target.mRcClass = null;
    target.mWeStudyRecycleView = null;
    target.mRetrainyRecycleView = null;
    target.mRetrainLabel = null;
    target.mAllLabel = null;
    target.mEmptyClass = null;
  }
}
