/*
 * Binds six views of AudioDownloadClassActivity into its fields and wires the select-all and
 * confirm rows to its onViewClick. It keeps references to those two rows so that unbind can detach
 * their listeners. Unbind nulls the fields and listeners and can run only once, after which the
 * activity must not touch the bound views.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.SpecialColumnAudioControlView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class AudioDownloadClassActivity_ViewBinding implements Unbinder {
  private AudioDownloadClassActivity target;

  private View llSelectAllView;
  private View llSureView;

  @UiThread
  public AudioDownloadClassActivity_ViewBinding(AudioDownloadClassActivity target) {
    // Searching the decor view requires the activity's content view to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadClassActivity_ViewBinding(final AudioDownloadClassActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mSpecialAudioControlView = Utils.findRequiredViewAsType(source, R.id.special_audio_control_view, "field 'mSpecialAudioControlView'", SpecialColumnAudioControlView.class);
    // Both rows route to the same onViewClick, which tells them apart by view id. The debouncing
    // listener ignores a click that arrives before the previous one has been handled, so a quick
    // double tap on the confirm row does not start deletion twice.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    llSureView = view;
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
    AudioDownloadClassActivity target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSelectAllLayout = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;
    target.mSpecialAudioControlView = null;

    // The row views are kept in fields only so that their listeners, which reference the activity,
    // can be removed here.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
