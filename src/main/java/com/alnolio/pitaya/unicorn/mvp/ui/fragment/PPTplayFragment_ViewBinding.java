/*
 * Binds the fragment's views by id and wires click listeners that forward to the fragment's
 * onClick. The constructor looks up each required view and fails if an id is missing or the view
 * has the wrong type. It keeps the four clickable views so that unbind can detach their listeners.
 * unbind clears every bound field and may be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnolio.pitaya.R;

public class PPTplayFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind throws.
   */
  private PPTplayFragment target;

  private View ivUpPageView;

  private View ivDownPageView;

  private View ivChangeScreenView;

  /**
   * The play-back view has a listener but no field on the fragment, so only this reference is
   * kept.
   */
  private View ivPlayBackView;

  @UiThread
  public PPTplayFragment_ViewBinding(final PPTplayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_ppt, "field 'mViewPager'", QMUIViewPager.class);
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_up_page, "field 'mIvUpPage' and method 'onClick'");
    target.mIvUpPage = Utils.castView(view, R.id.iv_up_page, "field 'mIvUpPage'", ImageView.class);
    ivUpPageView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so
    // quick repeated taps on an arrow step once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotolPage = Utils.findRequiredViewAsType(source, R.id.tv_totol_page, "field 'mTvTotolPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_down_page, "field 'mIvDownPage' and method 'onClick'");
    target.mIvDownPage = Utils.castView(view, R.id.iv_down_page, "field 'mIvDownPage'", ImageView.class);
    ivDownPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_screen, "field 'mIvChangeScreen' and method 'onClick'");
    target.mIvChangeScreen = Utils.castView(view, R.id.iv_change_screen, "field 'mIvChangeScreen'", ImageView.class);
    ivChangeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerLayout'", ViewGroup.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mBottomToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tool, "field 'mBottomToolLayout'", ViewGroup.class);
    target.mAudioImage = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'mAudioImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ppt, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onClick'");
    ivPlayBackView = view;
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
    PPTplayFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvWatchNum = null;
    target.mIvUpPage = null;
    target.mTvCurrentPage = null;
    target.mTvTotolPage = null;
    target.mIvDownPage = null;
    target.mIvChangeScreen = null;
    target.mContainerLayout = null;
    target.mRootView = null;
    target.mBottomToolLayout = null;
    target.mAudioImage = null;
    target.mRecyclerView = null;

    // Removing each listener drops its reference to the fragment.
    ivUpPageView.setOnClickListener(null);
    ivUpPageView = null;
    ivDownPageView.setOnClickListener(null);
    ivDownPageView = null;
    ivChangeScreenView.setOnClickListener(null);
    ivChangeScreenView = null;
    ivPlayBackView.setOnClickListener(null);
    ivPlayBackView = null;
  }
}
