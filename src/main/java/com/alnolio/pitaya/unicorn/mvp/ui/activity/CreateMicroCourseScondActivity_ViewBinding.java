/*
 * Connects CreateMicroCourseScondActivity's view fields to views found under a root view, and
 * sends clicks on four of them to the activity's onClick. The constructor looks each id up once,
 * and unbind reverses the work: it nulls the activity's fields and detaches the four listeners.
 * Required lookups throw if an id is absent or the view has the wrong type, so the layout must
 * contain every id used here. unbind may run only once per binding.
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

public class CreateMicroCourseScondActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already released.
   */
  private CreateMicroCourseScondActivity target;

  /**
   * Each of the four View fields holds one clickable view beside the activity's typed field, so
   * unbind can still reach it to remove its listener after that field is nulled.
   */
  private View view7f0a0374;

  private View view7f0a0371;

  private View view7f0a0a88;

  private View view7f0a0370;

  /**
   * Searches the whole window through the decor view, so it has to run after the activity has set
   * its content view.
   */
  @UiThread
  public CreateMicroCourseScondActivity_ViewBinding(CreateMicroCourseScondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMicroCourseScondActivity_ViewBinding(final CreateMicroCourseScondActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mWaveView'", AudioRecordButton.class);
    // The untyped lookup keeps the raw View for the listener, and castView then assigns the typed
    // field; the description string names both the field and the method, so a failed lookup says
    // which one needed the id.
    view = Utils.findRequiredView(source, R.id.iv_send_text, "field 'mSendText' and method 'onClick'");
    target.mSendText = Utils.castView(view, R.id.iv_send_text, "field 'mSendText'", ImageView.class);
    view7f0a0374 = view;
    // The debouncing listener drops clicks that follow too quickly, so a rapid double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this one handler, so the activity must tell them apart by the
        // view's id.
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
    // These views get no listener, so only the typed field is stored and unbind only has to null
    // it.
    target.mWaveViewOne = Utils.findRequiredViewAsType(source, R.id.waveview_one, "field 'mWaveViewOne'", WaveView.class);
    target.mWaveViewTwo = Utils.findRequiredViewAsType(source, R.id.waveview_two, "field 'mWaveViewTwo'", WaveView.class);
    target.mSendEdit = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mSendEdit'", EditText.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMicroCourseScondActivity target = this.target;
    // The target field also works as the bound flag: a second unbind throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps later code from touching views that belong to a torn-down layout.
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

    // Each anonymous listener holds a reference to target, so detaching it stops the views from
    // keeping the activity reachable.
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
