/*
 * Binds the header row views of the comment detail screen: the constructor looks up each required
 * view by id in the given source view and stores it in the holder's fields, and unbind sets them
 * back to null. The binding keeps a reference to the holder until unbind runs, and unbind may run
 * only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseCommentDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; nulled by unbind to mark the binding as cleared.
   */
  private CourseCommentDetailActivity.HeaderViewHolder target;

  @UiThread
  public CourseCommentDetailActivity$HeaderViewHolder_ViewBinding(
      CourseCommentDetailActivity.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type, and the quoted field name goes into that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mIvPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraiseIcon'", ImageView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mTvPraiseCount'", TextView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", AutoRelativeLayout.class);
    target.mReplyAl = Utils.findRequiredViewAsType(source, R.id.reply_al, "field 'mReplyAl'", AutoLinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mHeaderRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'mHeaderRoot'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentDetailActivity.HeaderViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the header views.
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mIvPraiseIcon = null;
    target.mTvPraiseCount = null;
    target.mLlPraise = null;
    target.mReplyAl = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mTvCourseName = null;
    target.mHeaderRoot = null;
  }
}
