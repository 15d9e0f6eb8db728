/*
 * Binds the course-play screen's views and click handlers to its activity, and later releases
 * them. The constructor looks up each view id under a root view, stores it on the activity, and
 * attaches a debouncing listener to every clickable one. All of those listeners call the
 * activity's single onClick. unbind() must run once, after binding: it clears the activity's
 * fields and removes the listeners it attached.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liyi.viewer.widget.ImageViewer;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Keeps the bound activity, plus the clickable views, so that unbind() can undo exactly what the
 * constructor set up.
 */
public class MicroCoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value here is how a second unbind() call is detected and
   * rejected.
   */
  private MicroCoursePlayActivity target;

  /**
   * These nine view fields exist only so unbind() can remove the listeners attached to them.
   * Several of them, such as ivBack, have no matching field on the activity.
   */
  private View tvRightView;

  private View viewEmptyLayout;

  private View ivBack;

  private View tvCloseDialog;

  private View ivUpPage;

  private View ivDownPage;

  private View rlPraiseLayout;

  private View rlScoreLayout;

  private View rlCommentLayout;

  /**
   * Uses the window's decor view as the search root, so every required id must be somewhere in the
   * activity's inflated window.
   */
  @UiThread
  public MicroCoursePlayActivity_ViewBinding(MicroCoursePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws if the id is missing, or if the view is not of the requested
   * type. The quoted description becomes part of that error message, so a layout change that drops
   * an id fails here at bind time.
   */
  @UiThread
  public MicroCoursePlayActivity_ViewBinding(final MicroCoursePlayActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, holding it between lookup, storage and
    // listener setup.
    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mTvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleView'", TextView.class);
    // tv_right is both a field and a click source. It is first fetched as a plain View, then cast
    // for the field, and the uncast View is kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRightView' and method 'onClick'");
    target.mTvRightView = Utils.castView(view, R.id.tv_right, "field 'mTvRightView'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables itself
    // on the next main-thread pass. This limits rapid double taps to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source in this constructor goes to the same target.onClick. That method has
        // to tell the views apart, for example by id, so a new clickable id also needs handling
        // there.
        target.onClick(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", TextView.class);
    target.mLlMicroView = Utils.findRequiredViewAsType(source, R.id.ll_micro_view, "field 'mLlMicroView'", AutoLinearLayout.class);
    target.mArTop = Utils.findRequiredViewAsType(source, R.id.ar_top, "field 'mArTop'", AutoRelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotolPage = Utils.findRequiredViewAsType(source, R.id.tv_totol_page, "field 'mTvTotolPage'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'mImageViewer'", ImageViewer.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.crad_view, "field 'mCardView'", CardView.class);
    target.mContentViewer = Utils.findRequiredViewAsType(source, R.id.contentPreview, "field 'mContentViewer'", ImageViewer.class);
    target.mPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mPraiseIcon'", ImageView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mPraiseCount'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mScoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_score_icon, "field 'mScoreIcon'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // The empty-layout view is stored as a plain View with no cast, so any view type is accepted
    // under this id.
    view = Utils.findRequiredView(source, R.id.view_empty_layout, "field 'mViewEmptyLayout' and method 'onClick'");
    target.mViewEmptyLayout = view;
    viewEmptyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_video_live_top, "field 'mLayoutTop'", AutoFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mLayoutContent'", AutoFrameLayout.class);
    // From here on, the views are bound only for clicks. The activity gets no reference to them;
    // only this binding object holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_dialog, "method 'onClick'");
    tvCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_page, "method 'onClick'");
    ivUpPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_page, "method 'onClick'");
    ivDownPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise_layout, "method 'onClick'");
    rlPraiseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score_layout, "method 'onClick'");
    rlScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_layout, "method 'onClick'");
    rlCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target first, then the activity's fields, then the listeners. Because of that
   * order, a repeated call fails fast instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroCoursePlayActivity target = this.target;
    // A second unbind(), or one made after a failed clear, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding. Code
    // that reads these fields afterwards will see null.
    target.mRootView = null;
    target.mTvTitleView = null;
    target.mTvRightView = null;
    target.mTvUserName = null;
    target.mTvPublishTime = null;
    target.mTvDetailContent = null;
    target.mLlMicroView = null;
    target.mArTop = null;
    target.mViewPager = null;
    target.mTvCurrentPage = null;
    target.mTvTotolPage = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mImageViewer = null;
    target.mCardView = null;
    target.mContentViewer = null;
    target.mPraiseIcon = null;
    target.mPraiseCount = null;
    target.mCommentIcon = null;
    target.mCommentCount = null;
    target.mScoreIcon = null;
    target.mTvScore = null;
    target.mViewEmptyLayout = null;
    target.mLayoutBottom = null;
    target.mLayoutTop = null;
    target.mLayoutContent = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer refer back to it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    viewEmptyLayout.setOnClickListener(null);
    viewEmptyLayout = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvCloseDialog.setOnClickListener(null);
    tvCloseDialog = null;
    ivUpPage.setOnClickListener(null);
    ivUpPage = null;
    ivDownPage.setOnClickListener(null);
    ivDownPage = null;
    rlPraiseLayout.setOnClickListener(null);
    rlPraiseLayout = null;
    rlScoreLayout.setOnClickListener(null);
    rlScoreLayout = null;
    rlCommentLayout.setOnClickListener(null);
    rlCommentLayout = null;
  }
}
