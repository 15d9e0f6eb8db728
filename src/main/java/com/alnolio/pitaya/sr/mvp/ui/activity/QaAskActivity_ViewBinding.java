/*
 * Connects the ask-question layout to QaAskActivity. The constructor looks up fifteen views into
 * the activity's fields and attaches debounced click listeners to nine views. Every one of those
 * listeners forwards to the single target.OnViewClicked handler, so that handler has to tell the
 * clicked views apart itself. The view2131… fields remember the clickable views so that unbind can
 * detach their listeners, and unbind also clears the activity's fields. Binding must happen once
 * the layout is in place, and unbind may be called only once per binding.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class QaAskActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private QaAskActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor; they are read
   * only in unbind, to remove the listener and drop the reference.
   */
  private View view2131296354;

  private View view2131296452;

  private View view2131296456;

  private View view2131296476;

  private View view2131296519;

  private View view2131296520;

  private View view2131296521;

  private View view2131296555;

  private View view2131296812;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public QaAskActivity_ViewBinding(QaAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaAskActivity_ViewBinding(final QaAskActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, with or without a field; each value is copied
    // into its own view field before the variable is overwritten.
    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mEtQuestionDetail = Utils.findRequiredViewAsType(source, R.id.et_question_detail, "field 'mEtQuestionDetail'", EditText.class);
    // A missing view makes this lookup throw with the given description; the view is then cast
    // separately so one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_tips_layout, "field 'mLLTipsLayout' and method 'OnViewClicked'");
    target.mLLTipsLayout = Utils.castView(view, R.id.ll_tips_layout, "field 'mLLTipsLayout'", ViewGroup.class);
    view2131296456 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'OnViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mTvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'mTvCountNum'", TextView.class);
    target.mTvTitleCountNum = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTvTitleCountNum'", TextView.class);
    target.mTvSourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_source_title, "field 'mTvSourceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toggle, "field 'mLlToggle' and method 'OnViewClicked'");
    target.mLlToggle = Utils.castView(view, R.id.ll_toggle, "field 'mLlToggle'", ViewGroup.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, unlike the typed fields around it.
    target.mWhiteCircle = Utils.findRequiredView(source, R.id.view_toggle_circle, "field 'mWhiteCircle'");
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mFirstSelect = Utils.findRequiredViewAsType(source, R.id.first_select, "field 'mFirstSelect'", TextView.class);
    target.mSecondSelect = Utils.findRequiredViewAsType(source, R.id.second_select, "field 'mSecondSelect'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mRvImgSelect = Utils.findRequiredViewAsType(source, R.id.rv_img_select, "field 'mRvImgSelect'", RecyclerView.class);
    // These six views get only a listener and no field on the activity; their lookups still throw
    // if the layout lacks them.
    view = Utils.findRequiredView(source, R.id.ll_company_what, "method 'OnViewClicked'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_what, "method 'OnViewClicked'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_what, "method 'OnViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_what, "method 'OnViewClicked'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qa_category, "method 'OnViewClicked'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "method 'OnViewClicked'");
    view2131296452 = view;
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
    QaAskActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching views of a layout that is being torn
    // down.
    target.mQMUITopBar = null;
    target.mEtQuestion = null;
    target.mEtQuestionDetail = null;
    target.mLLTipsLayout = null;
    target.mTvSubmit = null;
    target.mTvCountNum = null;
    target.mTvTitleCountNum = null;
    target.mTvSourceTitle = null;
    target.mLlToggle = null;
    target.mWhiteCircle = null;
    target.mRootView = null;
    target.mFirstSelect = null;
    target.mSecondSelect = null;
    target.mTvSelect = null;
    target.mRvImgSelect = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
  }
}
