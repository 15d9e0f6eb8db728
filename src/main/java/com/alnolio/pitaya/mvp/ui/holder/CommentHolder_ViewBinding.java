/*
 * Connects CommentHolder's ten view fields to the comment row layout and clears them again. Each
 * field is fetched by its id and cast to its declared class, including the two AutoRelativeLayout
 * containers for the like area and the row root. A missing or mismatched view stops construction
 * with an exception naming the field. unbind may be called at most once.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommentHolder_ViewBinding implements Unbinder {
  private CommentHolder target;

  @UiThread
  public CommentHolder_ViewBinding(CommentHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first failing id aborts the rest and leaves the later
    // fields unset.
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_comment_avator, "field 'mIvAvator'", ImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mContent'", TextView.class);
    target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'mPraiseCount'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mCommentTime'", TextView.class);
    target.mIvPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_icon, "field 'mIvPraiseIcon'", ImageView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", AutoRelativeLayout.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDel'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHolder target = this.target;
    // this.target is nulled before the fields are, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvator = null;
    target.mTvCommentName = null;
    target.mContent = null;
    target.mPraiseCount = null;
    target.mCommentCount = null;
    target.mCommentTime = null;
    target.mIvPraiseIcon = null;
    target.mLlPraise = null;
    target.mTvDel = null;
    target.mRootView = null;
  }
}
