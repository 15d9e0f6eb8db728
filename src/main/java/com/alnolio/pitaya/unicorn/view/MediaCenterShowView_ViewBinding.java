/*
 * Connects MediaCenterShowView to its inflated layout. The constructor looks up each annotated
 * view by id, casts it to the field's type, stores it in the target, and routes the four clickable
 * views to target.onClick. unbind reverses this by clearing the target's fields and the click
 * listeners, and it can run only once per binding object. Both are marked @UiThread.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;

public class MediaCenterShowView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private MediaCenterShowView target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared; the retry view has no field on the target at all.
   */
  private View mCenterPlayLayoutView;
  private View mFullBackView;
  private View mLockView;
  private View mRetryView;

  @UiThread
  public MediaCenterShowView_ViewBinding(MediaCenterShowView target) {
    // Searches for the views inside the target itself.
    this(target, target);
  }

  @UiThread
  public MediaCenterShowView_ViewBinding(MediaCenterShowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has the wrong type, so a layout mismatch shows up at bind time rather than as a
    // later null.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootLayout'", ViewGroup.class);
    target.mThumbLayout = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumbLayout'", ViewGroup.class);
    // A view that is both a field and a click target is found once and then cast, so the stored
    // field and the listener share the same instance.
    View view = Utils.findRequiredView(source, R.id.ll_play_layout, "field 'mCenterPlayLayout' and method 'onClick'");
    target.mCenterPlayLayout = Utils.castView(view, R.id.ll_play_layout, "field 'mCenterPlayLayout'", ViewGroup.class);
    mCenterPlayLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick, where the
    // view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCenterPlayDes = Utils.findRequiredViewAsType(source, R.id.tv_center_play_des, "field 'mCenterPlayDes'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mRetryTips = Utils.findRequiredViewAsType(source, R.id.tv_retry_tips, "field 'mRetryTips'", TextView.class);
    target.mCenterLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_center_loading, "field 'mCenterLoading'", ProgressBar.class);
    target.mPauseToastLayout = Utils.findRequiredViewAsType(source, R.id.rl_toast_layout, "field 'mPauseToastLayout'", ViewGroup.class);
    target.mRetryLayout = Utils.findRequiredViewAsType(source, R.id.ll_retry_layout, "field 'mRetryLayout'", ViewGroup.class);
    target.mCacheProgressLayout = Utils.findRequiredViewAsType(source, R.id.rl_continue_layout, "field 'mCacheProgressLayout'", ViewGroup.class);
    target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_light_layout, "field 'mLightLayout'", ViewGroup.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'mVoiceLayout'", ViewGroup.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_layout, "field 'mProgressLayout'", ViewGroup.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIcon'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.iv_full_back, "field 'mFullBack' and method 'onClick'");
    target.mFullBack = Utils.castView(view1, R.id.iv_full_back, "field 'mFullBack'", ImageView.class);
    mFullBackView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLTopBack = Utils.findRequiredViewAsType(source, R.id.ll_top_back, "field 'mLLTopBack'", ViewGroup.class);
    target.mLightRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_light, "field 'mLightRatingBar'", RatingBar.class);
    target.mVoiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_voice, "field 'mVoiceRatingBar'", RatingBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.iv_progress_text, "field 'mProgressText'", TextView.class);
    target.mSmallSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_small, "field 'mSmallSeekBar'", SeekBar.class);
    target.mProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_icon, "field 'mProgressIcon'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.iv_lock, "field 'mLockIcon' and method 'onClick'");
    target.mLockIcon = Utils.castView(view2, R.id.iv_lock, "field 'mLockIcon'", ImageView.class);
    mLockView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLogoIcon = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIcon'", ImageView.class);
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusView'", SystemStatusView.class);
    // The local variable is reused for the retry button, which is bound only for its click and
    // kept in mRetryView.
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    mRetryView = view;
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
    MediaCenterShowView target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are removed afterwards through this object's own
    // view references, which stay set until then.
    target.mRootLayout = null;
    target.mThumbLayout = null;
    target.mCenterPlayLayout = null;
    target.mCenterPlayDes = null;
    target.mCourseName = null;
    target.mRetryTips = null;
    target.mCenterLoading = null;
    target.mPauseToastLayout = null;
    target.mRetryLayout = null;
    target.mCacheProgressLayout = null;
    target.mLightLayout = null;
    target.mVoiceLayout = null;
    target.mProgressLayout = null;
    target.mVoiceIcon = null;
    target.mFullBack = null;
    target.mLLTopBack = null;
    target.mLightRatingBar = null;
    target.mVoiceRatingBar = null;
    target.mProgressText = null;
    target.mSmallSeekBar = null;
    target.mProgressIcon = null;
    target.mLockIcon = null;
    target.mLogoIcon = null;
    target.mediaSpeedView = null;
    target.statusView = null;

    // Removing each listener drops the anonymous class's reference to the target held by the view.
    mCenterPlayLayoutView.setOnClickListener(null);
    mCenterPlayLayoutView = null;
    mFullBackView.setOnClickListener(null);
    mFullBackView = null;
    mLockView.setOnClickListener(null);
    mLockView = null;
    mRetryView.setOnClickListener(null);
    mRetryView = null;
  }
}
