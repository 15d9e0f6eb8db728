/*
 * Binds the header views of the teacher introduction page to a TeacherIntroduceActivity.ViewHolder
 * and sends clicks on the four description views to its showPop method. There is no window-based
 * constructor, so the caller supplies the already inflated header view. The ViewHolder constructor
 * reaches this class through ButterKnife.bind. The clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class TeacherIntroduceActivity$ViewHolder_ViewBinding implements Unbinder {
  private TeacherIntroduceActivity.ViewHolder target;

  private View view7f0a0286;

  private View view7f0a0289;

  private View view7f0a0287;

  private View view7f0a0288;

  @UiThread
  public TeacherIntroduceActivity$ViewHolder_ViewBinding(TeacherIntroduceActivity.ViewHolder target,
      View source) {
    // The holder is stored so that unbind can null its fields later.
    this.target = target;

    View view;
    // Both description texts are clickable, so that tapping the truncated text itself opens the
    // full-text popup.
    view = Utils.findRequiredView(source, R.id.introduce_tv1, "field 'mIntroduceTv1' and method 'showPop'");
    target.mIntroduceTv1 = Utils.castView(view, R.id.introduce_tv1, "field 'mIntroduceTv1'", TextView.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv2, "field 'mIntroduceTv2' and method 'showPop'");
    target.mIntroduceTv2 = Utils.castView(view, R.id.introduce_tv2, "field 'mIntroduceTv2'", TextView.class);
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    // The avatar is bound only as a field and has no click handler.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Each expand icon is bound to showPop as well, so the icon and its text share one handler.
    view = Utils.findRequiredView(source, R.id.introduce_tv1_double, "field 'mImageView' and method 'showPop'");
    target.mImageView = Utils.castView(view, R.id.introduce_tv1_double, "field 'mImageView'", ImageView.class);
    view7f0a0287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv1_double2, "field 'mImageView2' and method 'showPop'");
    target.mImageView2 = Utils.castView(view, R.id.introduce_tv1_double2, "field 'mImageView2'", ImageView.class);
    view7f0a0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroduceActivity.ViewHolder target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroduceTv1 = null;
    target.mIntroduceTv2 = null;
    target.mIvAvatar = null;
    target.mImageView = null;
    target.mImageView2 = null;

    // Detaching each listener releases the handlers that capture the holder.
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    view7f0a0287.setOnClickListener(null);
    view7f0a0287 = null;
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
  }
}
