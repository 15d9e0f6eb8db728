/*
 * Wires an SRQANewActivity to its layout. The constructor looks up each required view by resource
 * id and stores many of them in the activity's fields. It also attaches debounced click listeners
 * that forward the clicked view to one of three activity handlers: OnViewClicked, OnViewClick or
 * onClick. Every view that gets a listener is also kept in one of this binder's own view fields so
 * unbind can detach it. unbind is meant to run once after construction; it clears the activity
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SRQANewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private SRQANewActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f0a07f8;

  private View view7f0a09f1;

  private View view7f0a09a1;

  private View view7f0a03d3;

  private View view7f0a04b0;

  private View view7f0a04f0;

  private View view7f0a04de;

  private View view7f0a0502;

  private View view7f0a02bb;

  private View view7f0a08ba;

  @UiThread
  public SRQANewActivity_ViewBinding(SRQANewActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree. Running this before the content view is set would make the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRQANewActivity_ViewBinding(final SRQANewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // sr_ask both fills mAskLogo and gets a click handler, so the raw view is found once and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.sr_ask, "field 'mAskLogo' and method 'OnViewClicked'");
    target.mAskLogo = Utils.castView(view, R.id.sr_ask, "field 'mAskLogo'", ImageView.class);
    view7f0a07f8 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, across all such listeners,
    // until the main thread has moved past the first one. A rapid double tap therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mLyLecturer = Utils.findRequiredViewAsType(source, R.id.ly_lecturer_bottom, "field 'mLyLecturer'", RelativeLayout.class);
    target.mTvInviteAsk = Utils.findRequiredViewAsType(source, R.id.tv_invite_ask, "field 'mTvInviteAsk'", TextView.class);
    target.mTvAllQuestion = Utils.findRequiredViewAsType(source, R.id.tv_all_question, "field 'mTvAllQuestion'", TextView.class);
    target.recyclerViewQaKind = Utils.findRequiredViewAsType(source, R.id.rc_qa_kind, "field 'recyclerViewQaKind'", RecyclerView.class);
    target.recyclerViewQaTeacher = Utils.findRequiredViewAsType(source, R.id.rc_qa_teacher, "field 'recyclerViewQaTeacher'", RecyclerView.class);
    target.recyclerViewQa = Utils.findRequiredViewAsType(source, R.id.rc_qa, "field 'recyclerViewQa'", RecyclerView.class);
    // tv_new and tv_hot both route to OnViewClick, unlike the other clickable views, and the
    // clicked view is passed on so that one handler serves both.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mTvNew' and method 'OnViewClick'");
    target.mTvNew = Utils.castView(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
    view7f0a09f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // mTvNewLine and mTvHotLine are bound as plain View with no cast, so any view type at those
    // ids is accepted.
    target.mTvNewLine = Utils.findRequiredView(source, R.id.tv_new_line, "field 'mTvNewLine'");
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'OnViewClick'");
    target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    view7f0a09a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mTvHotLine = Utils.findRequiredView(source, R.id.tv_hot_line, "field 'mTvHotLine'");
    target.mIconHot = Utils.findRequiredViewAsType(source, R.id.icon_hot, "field 'mIconHot'", ImageView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // From here on the views only get a listener and are not stored on the activity; the binder
    // field is the one reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'OnViewClicked'");
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_more, "method 'OnViewClicked'");
    view7f0a04b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_invite_ask, "method 'OnViewClicked'");
    view7f0a04f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_all_question, "method 'OnViewClicked'");
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_question, "method 'OnViewClicked'");
    view7f0a0502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // iv_back and tv_answer route to onClick, a third handler that is distinct from OnViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "method 'onClick'");
    view7f0a08ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQANewActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views once they are no longer
    // in use.
    target.mScrollView = null;
    target.mSmartRefreshLayout = null;
    target.mAskLogo = null;
    target.mLyLecturer = null;
    target.mTvInviteAsk = null;
    target.mTvAllQuestion = null;
    target.recyclerViewQaKind = null;
    target.recyclerViewQaTeacher = null;
    target.recyclerViewQa = null;
    target.mTvNew = null;
    target.mTvNewLine = null;
    target.mTvHot = null;
    target.mTvHotLine = null;
    target.mIconHot = null;
    target.mStatusView = null;

    // Each anonymous listener holds the final target activity. Removing the listeners cuts that
    // link from the views back to the activity, and the binder's references are then dropped as
    // well.
    view7f0a07f8.setOnClickListener(null);
    view7f0a07f8 = null;
    view7f0a09f1.setOnClickListener(null);
    view7f0a09f1 = null;
    view7f0a09a1.setOnClickListener(null);
    view7f0a09a1 = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a04b0.setOnClickListener(null);
    view7f0a04b0 = null;
    view7f0a04f0.setOnClickListener(null);
    view7f0a04f0 = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a08ba.setOnClickListener(null);
    view7f0a08ba = null;
  }
}
