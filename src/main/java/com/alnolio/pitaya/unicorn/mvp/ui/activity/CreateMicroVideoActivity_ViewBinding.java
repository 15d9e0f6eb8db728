/*
 * Connects CreateMicroVideoActivity's view fields to views under a root view and sends clicks on
 * four of them to the activity's single onClick. The ids and types match those of the course
 * screen's binding, so both activities need layouts with the same set of ids. Required lookups
 * throw when an id is missing or the view has another type. unbind clears every field, removes the
 * four listeners and can be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.view.WaveView;

public class CreateMicroVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to tell a first call from a repeat.
   */
  private CreateMicroVideoActivity target;

  /**
   * Each of these four View fields keeps one clickable view, so its listener can be removed in
   * unbind after the activity's typed reference is gone.
   */
  private View view7f0a0374;

  private View view7f0a0371;

  private View view7f0a0a88;

  private View view7f0a0370;

  /**
   * Looks ids up under the window's decor view, which requires the content view to be set already.
   */
  @UiThread
  public CreateMicroVideoActivity_ViewBinding(CreateMicroVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMicroVideoActivity_ViewBinding(final CreateMicroVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mWaveView'", AudioRecordButton.class);
    // The View is fetched untyped first because it is needed both for the cast into the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_send_text, "field 'mSendText' and method 'onClick'");
    target.mSendText = Utils.castView(view, R.id.iv_send_text, "field 'mSendText'", ImageView.class);
    view7f0a0374 = view;
    // Clicks arriving in quick succession are suppressed by the debouncing listener, so onClick is
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons lead here; the activity's onClick has to branch on the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_image, "field 'mSendImage' and method 'onClick'");
    target.mSendImage = Utils.castView(view, R.id.iv_send_image, "field 'mSendImage'", ImageView.class);
    view7f0a0371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'mSendTextButton' and method 'onClick'");
    target.mSendTextButton = Utils.castView(view, R.id.tv_send_text, "field 'mSendTextButton'", TextView.class);
    view7f0a0a88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_audio, "field 'mSendAudio' and method 'onClick'");
    target.mSendAudio = Utils.castView(view, R.id.iv_send_audio, "field 'mSendAudio'", ImageView.class);
    view7f0a0370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only fill fields and get no listener, so there is nothing to detach for them
    // later.
    target.mWaveViewOne = Utils.findRequiredViewAsType(source, R.id.waveview_one, "field 'mWaveViewOne'", WaveView.class);
    target.mWaveViewTwo = Utils.findRequiredViewAsType(source, R.id.waveview_two, "field 'mWaveViewTwo'", WaveView.class);
    target.mSendEdit = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mSendEdit'", EditText.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMicroVideoActivity target = this.target;
    // Repeated unbind calls fail fast with IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are detached; the saved View fields make the order
    // irrelevant.
    target.mRootView = null;
    target.mWaveView = null;
    target.mSendText = null;
    target.mSendImage = null;
    target.mSendTextButton = null;
    target.mSendAudio = null;
    target.mWaveViewOne = null;
    target.mWaveViewTwo = null;
    target.mSendEdit = null;
    target.mStatusView = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture target, so removing them keeps the view tree from holding
    // the activity.
    view7f0a0374.setOnClickListener(null);
    view7f0a0374 = null;
    view7f0a0371.setOnClickListener(null);
    view7f0a0371 = null;
    view7f0a0a88.setOnClickListener(null);
    view7f0a0a88 = null;
    view7f0a0370.setOnClickListener(null);
    view7f0a0370 = null;
  }
}
