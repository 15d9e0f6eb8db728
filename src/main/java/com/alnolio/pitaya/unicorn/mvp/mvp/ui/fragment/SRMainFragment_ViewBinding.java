/*
 * Connects a laid-out SRMainFragment view tree to the fragment. The constructor looks up each view
 * by id under the given root, casts it and stores it in a fragment field. Every clickable view
 * gets a listener that forwards to target.OnViewClick, which therefore has to tell the views apart
 * by id. Every lookup is required, so a missing id or a view of the wrong type throws at bind time
 * with the field's description in the message. unbind later clears the fragment's fields and
 * detaches each listener kept here.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundLinearLayout;
import com.alnolio.pitaya.mvp.ui.adapter.HomeAdViewPager;
import com.alnolio.pitaya.unicorn.view.ScrollTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds the views of SRMainFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class SRMainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and nulled first by unbind, which treats null
   * as the already-unbound marker.
   */
  private SRMainFragment target;

  /**
   * Each of these fields holds one clickable view, paired with one id in the constructor, and is
   * kept only so unbind can remove that view's listener and let go of it.
   */
  private View view7f0a0e5d;

  private View view7f0a0e73;

  private View view7f0a0e6f;

  private View view7f0a0e62;

  private View view7f0a0e68;

  private View view7f0a0e92;

  private View view7f0a0e66;

  private View view7f0a0e63;

  /**
   * Set to fl_message_center, which has no fragment field of its own, so this is the binding's
   * only reference to that view.
   */
  private View view7f0a0e5c;

  private View view7f0a0e7e;

  private View view7f0a0e76;

  private View view7f0a0e72;

  private View view7f0a0e8d;

  private View view7f0a0e8e;

  private View view7f0a0e80;

  private View view7f0a0e79;

  /**
   * Set to ll_teacher_more; its name is used as it stands and follows a different pattern from its
   * neighbours.
   */
  private View view7f0a0c78;

  private View view7f0a0e82;

  private View view7f0a0e7b;

  private View view7f0a0e83;

  private View view7f0a0e8a;

  private View view7f0a0e91;

  private View view7f0a0e6c;

  private View view7f0a0e71;

  private View view7f0a0e8f;

  private View view7f0a0e8c;

  private View view7f0a0e90;

  private View view7f0a0e6b;

  private View view7f0a0e77;

  private View view7f0a0e8b;

  private View view7f0a0e6e;

  private View view7f0a0e7a;

  private View view7f0a0e89;

  private View view7f0a0e85;

  private View view7f0a0e6a;

  /**
   * Must run on the UI thread. source is the root that every id below is searched under, and
   * target receives the found views.
   */
  @UiThread
  public SRMainFragment_ViewBinding(final SRMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it long enough to cast it, store it, keep it and
    // attach its listener.
    View view;
    // findRequiredViewAsType finds ll_top under source and casts it to ViewGroup, throwing with
    // "field 'mLLTop'" in the message if either step fails.
    target.mLLTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLTop'", ViewGroup.class);
    // Looked up untyped first because this view serves as both a field and a click target. The
    // description names both, so a failure points at whichever declares it.
    view = Utils.findRequiredView(source, R.id.go_search, "field 'mLGoSearch' and method 'OnViewClick'");
    // castView checks that the already-found view is a ViewGroup before it is stored as
    // mLGoSearch.
    target.mLGoSearch = Utils.castView(view, R.id.go_search, "field 'mLGoSearch'", ViewGroup.class);
    // Kept so unbind can clear this listener later.
    view7f0a0e5d = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until a
    // runnable it posts re-enables clicking. Only then does it call doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this binding ends in the same OnViewClick, passing the clicked view so
        // the fragment can branch on its id.
        target.OnViewClick(p0);
      }
    });
    // smart_refresh must be a SmartRefreshLayout. The other plain lookups follow the same
    // find-and-cast rule with their own types.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_message_point = Utils.findRequiredViewAsType(source, R.id.iv_message_point, "field 'iv_message_point'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearch'", ImageView.class);
    target.mTvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'mTvSearchTips'", TextView.class);
    // view_pager must be a HomeAdViewPager, not a plain ViewPager, or the cast throws.
    target.mHomeAdViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mHomeAdViewPager'", HomeAdViewPager.class);
    target.mTopRoundLy = Utils.findRequiredViewAsType(source, R.id.ly_vpg_top, "field 'mTopRoundLy'", RoundLinearLayout.class);
    target.mCenterRoundLy = Utils.findRequiredViewAsType(source, R.id.ly_vpg_center, "field 'mCenterRoundLy'", RoundLinearLayout.class);
    // view_pager_center uses the same HomeAdViewPager type as the top pager and is stored as
    // mCenterAdViewPage.
    target.mCenterAdViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager_center, "field 'mCenterAdViewPage'", HomeAdViewPager.class);
    target.mSRRUNRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_sr_run_course, "field 'mSRRUNRecycleView'", RecyclerView.class);
    target.mSRRunLayout = Utils.findRequiredViewAsType(source, R.id.ll_sr_run, "field 'mSRRunLayout'", ViewGroup.class);
    target.mFreeLiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_free_live, "field 'mFreeLiveLayout'", ViewGroup.class);
    target.mLiveCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_live_course, "field 'mLiveCourseRecycleView'", RecyclerView.class);
    target.mSRBlvLiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_sr_blv_live, "field 'mSRBlvLiveLayout'", ViewGroup.class);
    target.mBlvLiveRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_blv_live, "field 'mBlvLiveRecycleView'", RecyclerView.class);
    // ll_new_course is both the mNewCourseLayout field and a click target, so it goes through the
    // same find, cast, store, keep and listen steps as go_search.
    view = Utils.findRequiredView(source, R.id.ll_new_course, "field 'mNewCourseLayout' and method 'OnViewClick'");
    target.mNewCourseLayout = Utils.castView(view, R.id.ll_new_course, "field 'mNewCourseLayout'", ViewGroup.class);
    view7f0a0e73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mNewCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_new_course, "field 'mNewCourseRecycleView'", RecyclerView.class);
    // ll_hot_course is likewise both a stored layout and a click target.
    view = Utils.findRequiredView(source, R.id.ll_hot_course, "field 'mHotCourseLayout' and method 'OnViewClick'");
    target.mHotCourseLayout = Utils.castView(view, R.id.ll_hot_course, "field 'mHotCourseLayout'", ViewGroup.class);
    view7f0a0e6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mHotCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_hot_course, "field 'mHotCourseRecycleView'", RecyclerView.class);
    target.mLikeCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_like_course, "field 'mLikeCourseRecycleView'", RecyclerView.class);
    target.mTeacherRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_teacher, "field 'mTeacherRecycleView'", RecyclerView.class);
    target.mRvNiuShang = Utils.findRequiredViewAsType(source, R.id.rc_niushang, "field 'mRvNiuShang'", RecyclerView.class);
    // banner_view is stored as mViewPager, so trace this field in the layout by its id rather than
    // its name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mViewPager'", BannerViewPager.class);
    target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mActivityLayout'", ViewGroup.class);
    // Both activity images are QMUIRadiusImageView and clickable, and each is kept in its own
    // binding field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_first_activity, "field 'mFirstActivity' and method 'OnViewClick'");
    target.mFirstActivity = Utils.castView(view, R.id.iv_first_activity, "field 'mFirstActivity'", QMUIRadiusImageView.class);
    view7f0a0e62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_activity, "field 'mSecondActivity' and method 'OnViewClick'");
    target.mSecondActivity = Utils.castView(view, R.id.iv_second_activity, "field 'mSecondActivity'", QMUIRadiusImageView.class);
    view7f0a0e68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // scroll_view must be a NestedScrollView for the cast to pass.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'myScrollView'", NestedScrollView.class);
    target.mLyNiuShang = Utils.findRequiredViewAsType(source, R.id.ll_niushang, "field 'mLyNiuShang'", LinearLayout.class);
    target.mPromoteCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_promote_course, "field 'mPromoteCourseRecycleView'", RecyclerView.class);
    target.mPromoteCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_promote_course, "field 'mPromoteCourseLayout'", ViewGroup.class);
    target.mTeacherLayout = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'mTeacherLayout'", ViewGroup.class);
    target.mSHortVideoRecycleView = Utils.findRequiredViewAsType(source, R.id.rc_sr_short_video, "field 'mSHortVideoRecycleView'", RecyclerView.class);
    target.mShortVideoLayout = Utils.findRequiredViewAsType(source, R.id.ll_sr_short_video, "field 'mShortVideoLayout'", ViewGroup.class);
    target.mLySystemNotice = Utils.findRequiredViewAsType(source, R.id.ly_system_notice, "field 'mLySystemNotice'", LinearLayout.class);
    target.icon_question = Utils.findRequiredViewAsType(source, R.id.icon_question, "field 'icon_question'", ImageView.class);
    target.qaAskGif = Utils.findRequiredViewAsType(source, R.id.icon_qa, "field 'qaAskGif'", ImageView.class);
    target.mLyNewGiftBag = Utils.findRequiredViewAsType(source, R.id.ly_new_gift_bag, "field 'mLyNewGiftBag'", RelativeLayout.class);
    target.mTvGiftBagTips = Utils.findRequiredViewAsType(source, R.id.tv_new_gift_bag_tips, "field 'mTvGiftBagTips'", TextView.class);
    // tv_learn_now is stored as mTvLeanNow, and its click also goes to OnViewClick.
    view = Utils.findRequiredView(source, R.id.tv_learn_now, "field 'mTvLeanNow' and method 'OnViewClick'");
    target.mTvLeanNow = Utils.castView(view, R.id.tv_learn_now, "field 'mTvLeanNow'", TextView.class);
    view7f0a0e92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tv_notice_content must be a ScrollTextView.
    target.mScrollTextView = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'mScrollTextView'", ScrollTextView.class);
    // iv_new_gift_bag is both mIvGiftBag and a click target. The surrounding mLyNewGiftBag layout
    // is looked up separately without a listener.
    view = Utils.findRequiredView(source, R.id.iv_new_gift_bag, "field 'mIvGiftBag' and method 'OnViewClick'");
    target.mIvGiftBag = Utils.castView(view, R.id.iv_new_gift_bag, "field 'mIvGiftBag'", ImageView.class);
    view7f0a0e66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inspiration, "field 'mIvInspiration' and method 'OnViewClick'");
    target.mIvInspiration = Utils.castView(view, R.id.iv_inspiration, "field 'mIvInspiration'", ImageView.class);
    view7f0a0e63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These four images are only stored, not clickable, so no binding field keeps them.
    target.mIvAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'mIvAlarm'", ImageView.class);
    target.mIvKF = Utils.findRequiredViewAsType(source, R.id.iv_kf, "field 'mIvKF'", ImageView.class);
    target.mIvYX = Utils.findRequiredViewAsType(source, R.id.iv_yx, "field 'mIvYX'", ImageView.class);
    target.mIvDK = Utils.findRequiredViewAsType(source, R.id.iv_dk, "field 'mIvDK'", ImageView.class);
    // From here on, views are only clicked, not stored in the fragment. The description names only
    // the method, and the view is kept only in this binding's field.
    view = Utils.findRequiredView(source, R.id.fl_message_center, "method 'OnViewClick'");
    view7f0a0e5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The "more" links below each forward to the same OnViewClick, so adding one means adding a
    // branch for its id in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_sr_run_more, "method 'OnViewClick'");
    view7f0a0e7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_niushang_more, "method 'OnViewClick'");
    view7f0a0e76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marketing_skills, "method 'OnViewClick'");
    view7f0a0e72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_skill, "method 'OnViewClick'");
    view7f0a0e8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workplace, "method 'OnViewClick'");
    view7f0a0e8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sr_short_video_more, "method 'OnViewClick'");
    view7f0a0e80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promote_course_more, "method 'OnViewClick'");
    view7f0a0e79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // ll_teacher_more is kept in view7f0a0c78, and its click reaches OnViewClick like the rest.
    view = Utils.findRequiredView(source, R.id.ll_teacher_more, "method 'OnViewClick'");
    view7f0a0c78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_together, "method 'OnViewClick'");
    view7f0a0e82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_short_video, "method 'OnViewClick'");
    view7f0a0e7b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team_manage, "method 'OnViewClick'");
    view7f0a0e83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cx, "method 'OnViewClick'");
    view7f0a0e8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tv_close_notice also shares OnViewClick, so closing the notice is handled by id inside the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_close_notice, "method 'OnViewClick'");
    view7f0a0e91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_operation, "method 'OnViewClick'");
    view7f0a0e6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_course, "method 'OnViewClick'");
    view7f0a0e71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'OnViewClick'");
    view7f0a0e8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gl, "method 'OnViewClick'");
    view7f0a0e8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xs, "method 'OnViewClick'");
    view7f0a0e90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baidu_extension, "method 'OnViewClick'");
    view7f0a0e6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline_register, "method 'OnViewClick'");
    view7f0a0e77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_layout, "method 'OnViewClick'");
    view7f0a0e8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_live_more, "method 'OnViewClick'");
    view7f0a0e6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_alarm, "method 'OnViewClick'");
    view7f0a0e7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_course_layout, "method 'OnViewClick'");
    view7f0a0e89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web_check, "method 'OnViewClick'");
    view7f0a0e85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Last binding. When the constructor returns, every field that unbind clears has been set,
    // because each lookup above throws instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.ll_activity_more, "method 'OnViewClick'");
    view7f0a0e6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind must call this one so the fields and listeners here are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the fragment's fields can still be cleared
    // below.
    SRMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled at once, so any later call fails the check above.
    this.target = null;

    // Drops the fragment's references to its views, so the old view tree is not held after
    // unbinding. The fragment must not read these fields afterwards.
    target.mLLTop = null;
    target.mLGoSearch = null;
    target.mSmartRefreshLayout = null;
    target.iv_message_point = null;
    target.mIvSearch = null;
    target.mTvSearchTips = null;
    target.mHomeAdViewPager = null;
    target.mTopRoundLy = null;
    target.mCenterRoundLy = null;
    target.mCenterAdViewPage = null;
    target.mSRRUNRecycleView = null;
    target.mSRRunLayout = null;
    target.mFreeLiveLayout = null;
    target.mLiveCourseRecycleView = null;
    target.mSRBlvLiveLayout = null;
    target.mBlvLiveRecycleView = null;
    target.mNewCourseLayout = null;
    target.mNewCourseRecycleView = null;
    target.mHotCourseLayout = null;
    target.mHotCourseRecycleView = null;
    target.mLikeCourseRecycleView = null;
    target.mTeacherRecycleView = null;
    target.mRvNiuShang = null;
    target.mViewPager = null;
    target.mActivityLayout = null;
    target.mFirstActivity = null;
    target.mSecondActivity = null;
    target.myScrollView = null;
    target.mLyNiuShang = null;
    target.mPromoteCourseRecycleView = null;
    target.mPromoteCourseLayout = null;
    target.mTeacherLayout = null;
    target.mSHortVideoRecycleView = null;
    target.mShortVideoLayout = null;
    target.mLySystemNotice = null;
    target.icon_question = null;
    target.qaAskGif = null;
    target.mLyNewGiftBag = null;
    target.mTvGiftBagTips = null;
    target.mTvLeanNow = null;
    target.mScrollTextView = null;
    target.mIvGiftBag = null;
    target.mIvInspiration = null;
    target.mIvAlarm = null;
    target.mIvKF = null;
    target.mIvYX = null;
    target.mIvDK = null;

    // Removes each forwarding listener, so a click delivered after unbind cannot reach target, and
    // then drops the binding's own reference to that view.
    view7f0a0e5d.setOnClickListener(null);
    view7f0a0e5d = null;
    view7f0a0e73.setOnClickListener(null);
    view7f0a0e73 = null;
    view7f0a0e6f.setOnClickListener(null);
    view7f0a0e6f = null;
    view7f0a0e62.setOnClickListener(null);
    view7f0a0e62 = null;
    view7f0a0e68.setOnClickListener(null);
    view7f0a0e68 = null;
    view7f0a0e92.setOnClickListener(null);
    view7f0a0e92 = null;
    view7f0a0e66.setOnClickListener(null);
    view7f0a0e66 = null;
    view7f0a0e63.setOnClickListener(null);
    view7f0a0e63 = null;
    // fl_message_center's listener is cleared here even though the fragment never held that view.
    view7f0a0e5c.setOnClickListener(null);
    view7f0a0e5c = null;
    view7f0a0e7e.setOnClickListener(null);
    view7f0a0e7e = null;
    view7f0a0e76.setOnClickListener(null);
    view7f0a0e76 = null;
    view7f0a0e72.setOnClickListener(null);
    view7f0a0e72 = null;
    view7f0a0e8d.setOnClickListener(null);
    view7f0a0e8d = null;
    view7f0a0e8e.setOnClickListener(null);
    view7f0a0e8e = null;
    view7f0a0e80.setOnClickListener(null);
    view7f0a0e80 = null;
    view7f0a0e79.setOnClickListener(null);
    view7f0a0e79 = null;
    // Clears ll_teacher_more's listener through its separately named field.
    view7f0a0c78.setOnClickListener(null);
    view7f0a0c78 = null;
    view7f0a0e82.setOnClickListener(null);
    view7f0a0e82 = null;
    view7f0a0e7b.setOnClickListener(null);
    view7f0a0e7b = null;
    view7f0a0e83.setOnClickListener(null);
    view7f0a0e83 = null;
    view7f0a0e8a.setOnClickListener(null);
    view7f0a0e8a = null;
    view7f0a0e91.setOnClickListener(null);
    view7f0a0e91 = null;
    view7f0a0e6c.setOnClickListener(null);
    view7f0a0e6c = null;
    view7f0a0e71.setOnClickListener(null);
    view7f0a0e71 = null;
    view7f0a0e8f.setOnClickListener(null);
    view7f0a0e8f = null;
    view7f0a0e8c.setOnClickListener(null);
    view7f0a0e8c = null;
    view7f0a0e90.setOnClickListener(null);
    view7f0a0e90 = null;
    view7f0a0e6b.setOnClickListener(null);
    view7f0a0e6b = null;
    view7f0a0e77.setOnClickListener(null);
    view7f0a0e77 = null;
    view7f0a0e8b.setOnClickListener(null);
    view7f0a0e8b = null;
    view7f0a0e6e.setOnClickListener(null);
    view7f0a0e6e = null;
    view7f0a0e7a.setOnClickListener(null);
    view7f0a0e7a = null;
    view7f0a0e89.setOnClickListener(null);
    view7f0a0e89 = null;
    view7f0a0e85.setOnClickListener(null);
    view7f0a0e85 = null;
    // Last listener. Every view that got one in the constructor has now had it removed, including
    // those held only by this binding.
    view7f0a0e6a.setOnClickListener(null);
    view7f0a0e6a = null;
  }
}
