/*
 * Wires the audio-download activity's layout to its fields and click handlers, and later undoes
 * that wiring. The constructor finds each required view in the source view and casts it into the
 * activity's field. For four clickable views it also installs a debouncing listener that forwards
 * the click to the activity. unbind reverses this by nulling the fields and removing the
 * listeners. Construct it on the UI thread once the content view exists, and call unbind only
 * once, because a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class AudioDownloadMoreActivity_ViewBinding implements Unbinder {
  private AudioDownloadMoreActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. close_fl, ar_select_all
   * and rl_go_download have no field on the activity, so this class is the only holder of their
   * references.
   */
  private View view7f0a0aba;

  private View view7f0a0119;

  private View view7f0a0087;

  private View view7f0a0743;

  @UiThread
  public AudioDownloadMoreActivity_ViewBinding(AudioDownloadMoreActivity target) {
    // With no explicit source, the window's decor view is searched, so any id in the activity's
    // inflated content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadMoreActivity_ViewBinding(final AudioDownloadMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'mSelectText'", TextView.class);
    // tv_sure is both stored in mSureTv and made clickable. It is looked up untyped first and then
    // cast, so one reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mSureTv' and method 'onViewClick'");
    target.mSureTv = Utils.castView(view, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    view7f0a0aba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_sure, ar_select_all and rl_go_download all call onViewClick with the clicked view, so
        // that method has to tell them apart by the view's id.
        target.onViewClick(p0);
      }
    });
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_select_all, "method 'onViewClick'");
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_download, "method 'onViewClick'");
    view7f0a0743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownloadMoreActivity target = this.target;
    // A null target means unbind already ran; clearing the target first makes a second call fail
    // fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectText = null;
    target.mSureTv = null;
    target.mTvSelectAll = null;
    target.mIvSelectAll = null;
    target.mTvDownloadCount = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f0a0aba.setOnClickListener(null);
    view7f0a0aba = null;
    view7f0a0119.setOnClickListener(null);
    view7f0a0119 = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0743.setOnClickListener(null);
    view7f0a0743 = null;
  }
}
