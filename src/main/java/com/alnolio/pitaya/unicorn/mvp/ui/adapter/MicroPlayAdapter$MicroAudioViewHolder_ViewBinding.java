/*
 * Binds and releases the five views of an audio row holder. The constructor looks up each view by
 * id in the row's root view and assigns it straight to the holder's public fields, and unbind()
 * nulls them again and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MicroPlayAdapter$MicroAudioViewHolder_ViewBinding implements Unbinder {
  private MicroPlayAdapter.MicroAudioViewHolder target;

  @UiThread
  public MicroPlayAdapter$MicroAudioViewHolder_ViewBinding(
      MicroPlayAdapter.MicroAudioViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException naming the field when the id is absent
    // from the inflated layout; the AsType variant also casts the view to the given class.
    target.mAudioLayout = Utils.findRequiredView(source, R.id.rl_audio_layout, "field 'mAudioLayout'");
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekBar'", SeekBar.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_audio_duration, "field 'mDuration'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_or_send, "field 'mDelete'", TextView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_audio, "field 'mPlayIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroPlayAdapter.MicroAudioViewHolder target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioLayout = null;
    target.mSeekBar = null;
    target.mDuration = null;
    target.mDelete = null;
    target.mPlayIcon = null;
  }
}
