/*
 * Looks up DetailHolder's four views by id under the row root, casts each to its declared class,
 * and throws with the field name if one is missing or has another type. unbind clears all four and
 * throws if the binding was already cleared, so it must run only once per binding.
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
import com.zhy.autolayout.AutoLinearLayout;

public class DetailHolder_ViewBinding implements Unbinder {
  private DetailHolder target;

  @UiThread
  public DetailHolder_ViewBinding(DetailHolder target, View source) {
    this.target = target;

    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.al_expand_all, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mExpandTips = Utils.findRequiredViewAsType(source, R.id.tv_expand_tips, "field 'mExpandTips'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoLinearLayout = null;
    target.mTvDetail = null;
    target.mExpandTips = null;
    target.mIvArrow = null;
  }
}
