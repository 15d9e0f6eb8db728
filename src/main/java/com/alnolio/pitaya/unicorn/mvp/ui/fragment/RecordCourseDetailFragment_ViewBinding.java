/*
 * Wires RecordCourseDetailFragment's annotated fields and its click handler to views found in an
 * inflated layout. The constructor looks up every view by id, casts it to the field's type, and
 * attaches a debouncing click listener that forwards to the fragment's onClick. unbind reverses
 * this by nulling each field and detaching the listener. The fragment's null checks on mStatusView
 * in setData and showError rely on unbind clearing that field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class RecordCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that marks the bindings as released.
   */
  private RecordCourseDetailFragment target;

  /**
   * Keeps the clickable view so that unbind can remove the listener attached to it.
   */
  private View view2131363494;

  @UiThread
  public RecordCourseDetailFragment_ViewBinding(final RecordCourseDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class; the quoted string names the field in that message.
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mSaleDesButton = Utils.findRequiredViewAsType(source, R.id.rb_sale_des, "field 'mSaleDesButton'", QMUIRoundButton.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'mPriceLayout'", LinearLayout.class);
    target.mTeacherAvator = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avator, "field 'mTeacherAvator'", ImageView.class);
    target.mCourseLight = Utils.findRequiredViewAsType(source, R.id.iv_course_light, "field 'mCourseLight'", ImageView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.iv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mTeacherTitle = Utils.findRequiredViewAsType(source, R.id.iv_teacher_title, "field 'mTeacherTitle'", TextView.class);
    target.mTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_teacher_introduce, "field 'mTeacherIntroduce'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebview'", WebView.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommand_course, "field 'mCourseRecyclerView'", RecyclerView.class);
    target.mRecommandCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommand_course, "field 'mRecommandCourseLayout'", ViewGroup.class);
    target.mHtmlLayout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_html, "field 'mHtmlLayout'", ViewGroup.class);
    target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_course_light, "field 'mLightLayout'", ViewGroup.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // Only the more-courses button gets a listener; DebouncingOnClickListener drops clicks that
    // arrive in quick succession, so a double tap leads to a single onClick.
    view = Utils.findRequiredView(source, R.id.rb_more_course, "method 'onClick'");
    view2131363494 = view;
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
    RecordCourseDetailFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and makes later callbacks in the fragment see null.
    target.mTvScore = null;
    target.mTvPlayNum = null;
    target.mCourseTitle = null;
    target.mPrice = null;
    target.mOriginalPrice = null;
    target.mSaleDesButton = null;
    target.mPriceLayout = null;
    target.mTeacherAvator = null;
    target.mCourseLight = null;
    target.mTeacherName = null;
    target.mTeacherTitle = null;
    target.mTeacherIntroduce = null;
    target.mWebview = null;
    target.mCourseRecyclerView = null;
    target.mRecommandCourseLayout = null;
    target.mHtmlLayout = null;
    target.mLightLayout = null;
    target.mStatusView = null;

    // Detaching the listener breaks the button's reference back to this binding and the fragment.
    view2131363494.setOnClickListener(null);
    view2131363494 = null;
  }
}
