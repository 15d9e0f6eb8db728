/*
 * Connects the fragment's seven view fields to views found by id under the given source view, and
 * releases them again. Each lookup fails with the field name in its message if the view is missing
 * or of the wrong type. unbind nulls the target reference and every field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class LectureNotesFragment_ViewBinding implements Unbinder {
  private LectureNotesFragment target;

  @UiThread
  public LectureNotesFragment_ViewBinding(LectureNotesFragment target, View source) {
    this.target = target;

    target.mLectureContentEt = Utils.findRequiredViewAsType(source, R.id.lecture_content_et, "field 'mLectureContentEt'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    target.mEmptyNote = Utils.findRequiredViewAsType(source, R.id.empty_note, "field 'mEmptyNote'", AutoLinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", AutoLinearLayout.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mEtParent = Utils.findRequiredViewAsType(source, R.id.et_parent, "field 'mEtParent'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureNotesFragment target = this.target;
    // Because target is nulled below, a second unbind throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLectureContentEt = null;
    target.mScrollView = null;
    target.mEmptyNote = null;
    target.mRoot = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mEtParent = null;
  }
}
