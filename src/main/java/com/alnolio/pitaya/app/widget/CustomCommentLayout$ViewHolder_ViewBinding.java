/*
 * Binds a CustomCommentLayout.ViewHolder to its views. The constructor finds the message input,
 * the counter text, the submit button and the count row inside source by id, and stores them in
 * the holder's fields. unbind() later clears those fields. Each lookup throws an exception naming
 * the field if the id is missing or the view has another type.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CustomCommentLayout$ViewHolder_ViewBinding implements Unbinder {
  private CustomCommentLayout.ViewHolder target;

  @UiThread
  public CustomCommentLayout$ViewHolder_ViewBinding(CustomCommentLayout.ViewHolder target,
      View source) {
    this.target = target;

    target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
    target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCommentLayout.ViewHolder target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessageInput2 = null;
    target.mLeftWordTv = null;
    target.mSubmit = null;
    target.mCommentCountLl = null;
  }
}
