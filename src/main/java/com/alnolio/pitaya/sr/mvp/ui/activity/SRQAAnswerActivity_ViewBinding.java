/*
 * Binds SRQAAnswerActivity's view fields to the views in its layout by resource id, and connects
 * the submit and recommend views to the activity's OnViewClicked. The constructor looks up each
 * required view and casts it to the field's type. It keeps the two clickable views so their
 * listeners can be removed later. unbind clears the fields and those listeners, and it may run
 * only once per binding.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SRQAAnswerActivity_ViewBinding implements Unbinder {
  private SRQAAnswerActivity target;

  private View view2131364532;

  private View view2131362948;

  @UiThread
  public SRQAAnswerActivity_ViewBinding(SRQAAnswerActivity target) {
    // The decor view is used as the root, so the ids are searched for across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRQAAnswerActivity_ViewBinding(final SRQAAnswerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mLLTipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tips_layout, "field 'mLLTipsLayout'", ViewGroup.class);
    // The submit view serves both as a field and as a click target, so it is found once, cast into
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'OnViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131364532 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot submit twice
    // before the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mTvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'mTvCountNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.LinkRc = Utils.findRequiredViewAsType(source, R.id.link_rc, "field 'LinkRc'", RecyclerView.class);
    // The recommend view is not stored in any activity field; it is kept here only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'OnViewClicked'");
    view2131362948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQAAnswerActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mEtQuestion = null;
    target.mLLTipsLayout = null;
    target.mTvSubmit = null;
    target.mTvCountNum = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mIvClose = null;
    target.LinkRc = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131364532.setOnClickListener(null);
    view2131364532 = null;
    view2131362948.setOnClickListener(null);
    view2131362948 = null;
  }
}
