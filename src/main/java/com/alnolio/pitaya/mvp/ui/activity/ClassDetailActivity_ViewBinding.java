/*
 * Connects ClassDetailActivity to its layout with Butter Knife. It looks up each required view by
 * id, stores it in the activity's field, and attaches click listeners. The constructor resolves
 * every view and wires ten clickable views to the single target.OnViewClick(View) method. unbind
 * later clears all those fields and listeners. This binding keeps a reference to the activity and
 * to each clickable view between those two calls, and is meant to run on the UI thread.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyScrollView;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it back to null. It doubles as the marker that the
   * bindings are still live.
   */
  private ClassDetailActivity target;

  /**
   * Keeps each view that received a click listener so unbind can remove the listener. Four of
   * these views (back, fast register, share, rank item) have no activity field, so this reference
   * is the only way to reach them again.
   */
  private View questionLayoutView;
  private View homeWorkLayoutView;
  private View voteLayoutView;
  private View testLayoutView;
  private View certView;
  private View studyRankLayoutView;
  private View backView;
  private View fastRegisterView;
  private View classShareView;
  private View rankItemView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content view. The activity must therefore have set its layout before this
   * runs.
   */
  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException if any id is missing under source or its view has the wrong type.
   * The quoted field or method text is used in that message. Binding stops at the first failure,
   * leaving later fields unset.
   */
  @UiThread
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType performs the lookup and the cast in one call. For example, if
    // refresh_course were a plain LinearLayout, this line would throw before any field was
    // assigned.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    target.mRcTest = Utils.findRequiredViewAsType(source, R.id.rc_test, "field 'mRcTest'", RecyclerView.class);
    target.mRcVote = Utils.findRequiredViewAsType(source, R.id.rc_vote, "field 'mRcVote'", RecyclerView.class);
    target.mRcHomeWork = Utils.findRequiredViewAsType(source, R.id.rc_homework, "field 'mRcHomeWork'", RecyclerView.class);
    target.mRcQuestion = Utils.findRequiredViewAsType(source, R.id.rc_question, "field 'mRcQuestion'", RecyclerView.class);
    // Clickable views are found once with findRequiredView. castView then types that same View for
    // the field, so the field and the listener below always refer to one object.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_question, "field 'mQuestionLayout' and method 'OnViewClick'");
    target.mQuestionLayout = Utils.castView(view, R.id.layout_question, "field 'mQuestionLayout'", ViewGroup.class);
    questionLayoutView = view;
    // Butter Knife's debouncing listener drops any further click on debounced views until the main
    // thread has processed its re-enable post, so a quick double tap calls OnViewClick only once.
    // Every listener forwards to the same method, which has to tell the views apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_homework, "field 'mHomeWorkLayout' and method 'OnViewClick'");
    target.mHomeWorkLayout = Utils.castView(view, R.id.layout_homework, "field 'mHomeWorkLayout'", ViewGroup.class);
    homeWorkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vote, "field 'mVoteLayout' and method 'OnViewClick'");
    target.mVoteLayout = Utils.castView(view, R.id.layout_vote, "field 'mVoteLayout'", ViewGroup.class);
    voteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_test, "field 'mTestLayout' and method 'OnViewClick'");
    target.mTestLayout = Utils.castView(view, R.id.layout_test, "field 'mTestLayout'", ViewGroup.class);
    testLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mQuestionRLLayout = Utils.findRequiredViewAsType(source, R.id.rl_question_layout, "field 'mQuestionRLLayout'", ViewGroup.class);
    target.mHomeWorkRLLayout = Utils.findRequiredViewAsType(source, R.id.rl_homework_layout, "field 'mHomeWorkRLLayout'", ViewGroup.class);
    target.mVoteRLLayout = Utils.findRequiredViewAsType(source, R.id.rl_vote_layout, "field 'mVoteRLLayout'", ViewGroup.class);
    target.mTestRLLayout = Utils.findRequiredViewAsType(source, R.id.rl_test_layout, "field 'mTestRLLayout'", ViewGroup.class);
    target.mQuestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'mQuestionArrow'", ImageView.class);
    target.mHomeWorkArrow = Utils.findRequiredViewAsType(source, R.id.iv_homework, "field 'mHomeWorkArrow'", ImageView.class);
    target.mVoteArrow = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'mVoteArrow'", ImageView.class);
    target.mTestArrow = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'mTestArrow'", ImageView.class);
    target.mLayoutGrade = Utils.findRequiredViewAsType(source, R.id.layout_grade, "field 'mLayoutGrade'", ViewGroup.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mRcStudyRemind = Utils.findRequiredViewAsType(source, R.id.rc_study_remind, "field 'mRcStudyRemind'", RecyclerView.class);
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'mTvRankNum'", TextView.class);
    // The certificate image is both stored as mIvCert and made clickable, unlike the avatar and
    // arrow images, which are only stored.
    view = Utils.findRequiredView(source, R.id.iv_cert, "field 'mIvCert' and method 'OnViewClick'");
    target.mIvCert = Utils.castView(view, R.id.iv_cert, "field 'mIvCert'", ImageView.class);
    certView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mTenantName = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'mTenantName'", TextView.class);
    target.mTenantNameTop = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name_top, "field 'mTenantNameTop'", TextView.class);
    target.mRankTotal = Utils.findRequiredViewAsType(source, R.id.tv_rank_total, "field 'mRankTotal'", TextView.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", ImageView.class);
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", ImageView.class);
    target.mIvAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_3, "field 'mIvAvatar3'", ImageView.class);
    target.mIvStudyMore = Utils.findRequiredViewAsType(source, R.id.iv_study_more, "field 'mIvStudyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_study_rank, "field 'mLayoutStudyRank' and method 'OnViewClick'");
    target.mLayoutStudyRank = Utils.castView(view, R.id.layout_study_rank, "field 'mLayoutStudyRank'", ViewGroup.class);
    studyRankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mTvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tv_total_progress, "field 'mTvTotalProgress'", TextView.class);
    target.mTvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_total_duration, "field 'mTvTotalDuration'", TextView.class);
    target.mTvTotalDurationUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_duration_unit, "field 'mTvTotalDurationUnit'", TextView.class);
    target.mRcCourse = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'mRcCourse'", RecyclerView.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", ViewGroup.class);
    target.mHeadRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mHeadRoot1'", ViewGroup.class);
    target.mHeadRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_head_2, "field 'mHeadRoot2'", ViewGroup.class);
    target.mHeadRoot3 = Utils.findRequiredViewAsType(source, R.id.ll_head_3, "field 'mHeadRoot3'", ViewGroup.class);
    // Back, fast register, share and rank item are bound only for clicks and are never assigned to
    // an activity field. The description text names just the method for that reason.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fast_register, "method 'OnViewClick'");
    fastRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_class_share, "method 'OnViewClick'");
    classShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank_item, "method 'OnViewClick'");
    rankItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second call fails here instead of trying to null the fields again, because target is
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding drops its reference to the activity
    // even if a later statement throws.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mScrollView = null;
    target.mRcTest = null;
    target.mRcVote = null;
    target.mRcHomeWork = null;
    target.mRcQuestion = null;
    target.mQuestionLayout = null;
    target.mHomeWorkLayout = null;
    target.mVoteLayout = null;
    target.mTestLayout = null;
    target.mQuestionRLLayout = null;
    target.mHomeWorkRLLayout = null;
    target.mVoteRLLayout = null;
    target.mTestRLLayout = null;
    target.mQuestionArrow = null;
    target.mHomeWorkArrow = null;
    target.mVoteArrow = null;
    target.mTestArrow = null;
    target.mLayoutGrade = null;
    target.mTvGrade = null;
    target.mRcStudyRemind = null;
    target.mTvRankNum = null;
    target.mIvCert = null;
    target.mTenantName = null;
    target.mTenantNameTop = null;
    target.mRankTotal = null;
    target.mTvLeftTime = null;
    target.mIvAvatar1 = null;
    target.mIvAvatar2 = null;
    target.mIvAvatar3 = null;
    target.mIvStudyMore = null;
    target.mLayoutStudyRank = null;
    target.mTvTotalProgress = null;
    target.mTvTotalDuration = null;
    target.mTvTotalDurationUnit = null;
    target.mRcCourse = null;
    target.mLayoutHead = null;
    target.mHeadRoot1 = null;
    target.mHeadRoot2 = null;
    target.mHeadRoot3 = null;

    // Removing each listener releases the anonymous listener objects, which hold the activity
    // through the captured target. Nulling the saved view then lets those views be collected along
    // with the activity.
    questionLayoutView.setOnClickListener(null);
    questionLayoutView = null;
    homeWorkLayoutView.setOnClickListener(null);
    homeWorkLayoutView = null;
    voteLayoutView.setOnClickListener(null);
    voteLayoutView = null;
    testLayoutView.setOnClickListener(null);
    testLayoutView = null;
    certView.setOnClickListener(null);
    certView = null;
    studyRankLayoutView.setOnClickListener(null);
    studyRankLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    fastRegisterView.setOnClickListener(null);
    fastRegisterView = null;
    classShareView.setOnClickListener(null);
    classShareView = null;
    rankItemView.setOnClickListener(null);
    rankItemView = null;
  }
}
