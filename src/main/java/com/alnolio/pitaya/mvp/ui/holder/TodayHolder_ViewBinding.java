/*
 * Wires a TodayHolder's view fields to child views of a given root and later releases them. The
 * constructor looks up each of thirteen views by resource id and stores it on the holder. unbind
 * clears every one of those fields. A binding can be unbound only once, so it must be created
 * before unbind is called.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class TodayHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private TodayHolder target;

  @UiThread
  public TodayHolder_ViewBinding(TodayHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the stated type. A missing id
    // or a mismatched type fails with an error naming the quoted field, so a layout lacking any of
    // these views cannot be bound.
    target.mTodayCover = Utils.findRequiredViewAsType(source, R.id.iv_today_cover, "field 'mTodayCover'", ImageView.class);
    target.mTodayTitleFirst = Utils.findRequiredViewAsType(source, R.id.iv_today_title_first, "field 'mTodayTitleFirst'", TextView.class);
    target.mTodayTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_today_title_second, "field 'mTodayTitleSecond'", TextView.class);
    target.mTodayFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_time_first, "field 'mTodayFirstTime'", TextView.class);
    target.mTodaySecondTime = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'mTodaySecondTime'", TextView.class);
    target.mTodayThirdTime = Utils.findRequiredViewAsType(source, R.id.tv_time_third, "field 'mTodayThirdTime'", TextView.class);
    target.mTodayFirstWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_first, "field 'mTodayFirstWatch'", TextView.class);
    target.mTodaySecondWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_second, "field 'mTodaySecondWatch'", TextView.class);
    target.mTodayThirdWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch_third, "field 'mTodayThirdWatch'", TextView.class);
    target.mTodayTitleThird = Utils.findRequiredViewAsType(source, R.id.iv_today_title_third, "field 'mTodayTitleThird'", TextView.class);
    target.mTodayLayoutFirst = Utils.findRequiredViewAsType(source, R.id.rl_first_layout, "field 'mTodayLayoutFirst'", ViewGroup.class);
    target.mTodayLayoutSecond = Utils.findRequiredViewAsType(source, R.id.rl_second_layout, "field 'mTodayLayoutSecond'", ViewGroup.class);
    target.mTodayLayoutThird = Utils.findRequiredViewAsType(source, R.id.rl_third_layout, "field 'mTodayLayoutThird'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayHolder target = this.target;
    // target is cleared before the fields, so a second call throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so the holder does not keep
    // them alive.
    target.mTodayCover = null;
    target.mTodayTitleFirst = null;
    target.mTodayTitleSecond = null;
    target.mTodayFirstTime = null;
    target.mTodaySecondTime = null;
    target.mTodayThirdTime = null;
    target.mTodayFirstWatch = null;
    target.mTodaySecondWatch = null;
    target.mTodayThirdWatch = null;
    target.mTodayTitleThird = null;
    target.mTodayLayoutFirst = null;
    target.mTodayLayoutSecond = null;
    target.mTodayLayoutThird = null;
  }
}
