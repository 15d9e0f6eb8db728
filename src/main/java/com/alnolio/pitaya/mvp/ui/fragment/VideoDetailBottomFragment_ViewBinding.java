/*
 * Connects VideoDetailBottomFragment to its layout: it fills the fragment's view fields by id and
 * sets click listeners on five views that call the fragment's goAudio, onPurchase, download,
 * goTeacher and switchTo. Each clicked view is also kept in a private field here, so unbind can
 * null the fragment's fields and then remove all five listeners.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.flyco.tablayout.CommonTabLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of VideoDetailBottomFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class VideoDetailBottomFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there so the cleanup runs only once.
   */
  private VideoDetailBottomFragment target;

  /**
   * This and the four fields below hold only the views given click listeners, one each, so unbind
   * can detach them.
   */
  private View view7f0a0eb5;

  private View view7f0a0ebe;

  private View view7f0a0ccb;

  private View view7f0a0ebb;

  private View view7f0a0eb8;

  /**
   * target is final because the anonymous listeners capture it and call its methods on click.
   */
  @UiThread
  public VideoDetailBottomFragment_ViewBinding(final VideoDetailBottomFragment target, View source) {
    this.target = target;

    // Reused for each clicked view: looked up once, cast for the fragment's field, remembered
    // here, then given its listener.
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    // findRequiredView throws if the id is missing and castView throws if the class differs, both
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.go_audio, "field 'mAudioLayout' and method 'goAudio'");
    target.mAudioLayout = Utils.castView(view, R.id.go_audio, "field 'mAudioLayout'", AutoLinearLayout.class);
    view7f0a0eb5 = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, then
    // calls goAudio on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAudio();
      }
    });
    // Plain lookups like this one only fill a field; no listener is set and nothing is kept here
    // for them.
    target.mReviewIcon = Utils.findRequiredViewAsType(source, R.id.review_button_rl, "field 'mReviewIcon'", AutoLinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mFlContainerPurchase = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mFlContainerPurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'onPurchase'");
    target.mTvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'mTvPurchase'", TextView.class);
    view7f0a0ebe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'mDiscountedPrice'", TextView.class);
    target.mDiscountedPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price2, "field 'mDiscountedPrice2'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mDiscountedPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_discounted, "field 'mDiscountedPriceLayout'", ViewGroup.class);
    target.mDiscountedPriceLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_discounted2, "field 'mDiscountedPriceLayout2'", ViewGroup.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", CoordinatorLayout.class);
    // Same pattern as go_audio and tv_purchase: field, kept view and listener, here calling
    // download.
    view = Utils.findRequiredView(source, R.id.al_download, "field 'mAlDownLoad' and method 'download'");
    target.mAlDownLoad = Utils.castView(view, R.id.al_download, "field 'mAlDownLoad'", AutoLinearLayout.class);
    view7f0a0ccb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName' and method 'goTeacher'");
    target.mTvCourseTeacherName = Utils.castView(view, R.id.tv_course_teacher_name, "field 'mTvCourseTeacherName'", TextView.class);
    view7f0a0ebb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeacher();
      }
    });
    target.mTvCourseDateDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_date_duration, "field 'mTvCourseDateDuration'", TextView.class);
    target.mCourseDetailLL = Utils.findRequiredViewAsType(source, R.id.course_detail, "field 'mCourseDetailLL'", RelativeLayout.class);
    // post_button has no fragment field; this binding is its only holder, for the switchTo
    // listener.
    view = Utils.findRequiredView(source, R.id.post_button, "method 'switchTo'");
    view7f0a0eb8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above before touching any view.
    this.target = null;

    // The fragment's fields go first; the kept views below still point at the same views, so their
    // listeners can be removed afterwards.
    target.mTabLayout = null;
    target.mAudioLayout = null;
    target.mReviewIcon = null;
    target.mViewPager = null;
    target.mFlContainerPurchase = null;
    target.mTvPurchase = null;
    target.mDiscountedPrice = null;
    target.mDiscountedPrice2 = null;
    target.mOriginalPrice = null;
    target.mDiscountedPriceLayout = null;
    target.mDiscountedPriceLayout2 = null;
    target.mTvDownload = null;
    target.mIvDownload = null;
    target.mContentView = null;
    target.mAlDownLoad = null;
    target.mTvCourseName = null;
    target.mTvCourseTeacherName = null;
    target.mTvCourseDateDuration = null;
    target.mCourseDetailLL = null;

    // Removing each listener cuts the link from the view to the fragment captured by the anonymous
    // class, and nulling the field drops the view from this binding.
    view7f0a0eb5.setOnClickListener(null);
    view7f0a0eb5 = null;
    view7f0a0ebe.setOnClickListener(null);
    view7f0a0ebe = null;
    view7f0a0ccb.setOnClickListener(null);
    view7f0a0ccb = null;
    view7f0a0ebb.setOnClickListener(null);
    view7f0a0ebb = null;
    view7f0a0eb8.setOnClickListener(null);
    view7f0a0eb8 = null;
  }
}
