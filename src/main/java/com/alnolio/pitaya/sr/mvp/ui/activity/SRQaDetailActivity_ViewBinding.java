/*
 * Binds SRQaDetailActivity's view fields to views looked up by id in a source view, and sends taps
 * on the answer text to its OnViewClick handler. The constructor fails if any required view is
 * missing or has the wrong type. unbind may succeed only once: it nulls every bound field and
 * detaches the click listener.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import indi.liyi.viewer.ImageViewer;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SRQaDetailActivity_ViewBinding implements Unbinder {
  private SRQaDetailActivity target;

  private View view7f0a08ba;

  @UiThread
  public SRQaDetailActivity_ViewBinding(SRQaDetailActivity target) {
    // Uses the window's decor view as the lookup root, so each id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRQaDetailActivity_ViewBinding(final SRQaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer' and method 'OnViewClick'");
    target.mTvAnswer = Utils.castView(view, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    // The tv_answer view is kept here so that unbind can still remove its listener after the
    // target's field has been cleared.
    view7f0a08ba = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a rapid double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'imageViewer'", ImageViewer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQaDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mQMUITopBar = null;
    target.mTvAnswer = null;
    target.imageViewer = null;

    view7f0a08ba.setOnClickListener(null);
    view7f0a08ba = null;
  }
}
