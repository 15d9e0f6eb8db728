/*
 * Binds views from a QAAnswerDetailActivity layout into that activity's fields and sends clicks on
 * three views to its onViewClicked method, using ButterKnife's Unbinder contract. The constructor
 * looks up each id under a root view and keeps the three clickable views. It keeps them so that
 * unbind can later detach their listeners and null every bound field. Call unbind once, after
 * construction; a second call throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class QAAnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which is how a
   * repeated unbind is detected.
   */
  private QAAnswerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the release row.
   */
  private View view2131296515;

  private View view2131296510;

  private View view2131296440;

  @UiThread
  public QAAnswerDetailActivity_ViewBinding(QAAnswerDetailActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAnswerDetailActivity_ViewBinding(final QAAnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRcView'", NoScrollRecycleView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    view2131296515 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mPraise'", TextView.class);
    target.tvQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_qa_title, "field 'tvQaTitle'", TextView.class);
    target.tvQaTime = Utils.findRequiredViewAsType(source, R.id.tv_qa_time, "field 'tvQaTime'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // This row gets a click handler but no field, so only the listener has to be undone later.
    view = Utils.findRequiredView(source, R.id.ll_parent_comment, "method 'onViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAnswerDetailActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRcView = null;
    target.mStatusView = null;
    target.mStatusView2 = null;
    target.llRelease = null;
    target.llPraise = null;
    target.mPraiseIcon = null;
    target.mPraise = null;
    target.tvQaTitle = null;
    target.tvQaTime = null;
    target.tvAnswerNum = null;
    target.tvMemberName = null;
    target.mIvAvatar = null;
    target.mEtContent = null;
    target.scrollView = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
