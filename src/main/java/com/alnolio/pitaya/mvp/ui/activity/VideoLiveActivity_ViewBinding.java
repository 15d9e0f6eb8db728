/*
 * Looks up the views of a VideoLiveActivity layout, stores them in the activity's fields and
 * attaches two click handlers, then undoes all of it in unbind. The constructor finds each
 * required view under a root view, casts it and assigns it to the target. The two clickable views
 * are also kept in fields so unbind can detach their listeners. A binding can be released only
 * once, because a second unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AudioControlView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class VideoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means this binding was already
   * released.
   */
  private VideoLiveActivity target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view2131363293;

  /**
   * Holds the send view so unbind can remove its click listener.
   */
  private View view2131361883;

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoLiveActivity_ViewBinding(final VideoLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root or the view is not of the given
    // class, so the layout must contain every bound id.
    target.mLayoutVideoLiveTop = Utils.findRequiredViewAsType(source, R.id.layout_video_live_top, "field 'mLayoutVideoLiveTop'", AutoFrameLayout.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_video_bottom, "field 'mLayoutComment'", AutoFrameLayout.class);
    target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
    target.mMessageInput = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'mMessageInput'", EditText.class);
    target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
    target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'mRlMessage'", AutoLinearLayout.class);
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_Bottom, "field 'mViewBottom'");
    target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
    // The submit view is fetched once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onComment'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131363293 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding one to onComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
    target.mAudioControlView = Utils.findRequiredViewAsType(source, R.id.audio_control_view, "field 'mAudioControlView'", AudioControlView.class);
    // The send view has a click handler but no field, so it is kept only in view2131361883.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onSend'");
    view2131361883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutVideoLiveTop = null;
    target.mLayoutComment = null;
    target.mEtMessageInput2 = null;
    target.mMessageInput = null;
    target.mCommentCountLl = null;
    target.mRlMessage = null;
    target.mViewBottom = null;
    target.mLeftWordTv = null;
    target.mSubmit = null;
    target.mAudioControlView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which the
    // views would otherwise keep reachable.
    view2131363293.setOnClickListener(null);
    view2131363293 = null;
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
