/*
 * Keeps the activity's mContinueContent in step with the follow-up EditText: after every edit it
 * stores the trimmed text, for example "  hi " becomes "hi", or an empty string when only
 * whitespace remains.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.text.Editable;
import android.widget.EditText;

import com.alnolio.data.support.DefaultTextWatcher;

class SRQaDetailActivity$4 extends DefaultTextWatcher {
  final SRQaDetailActivity  activity;
  final EditText mETCommentContent;
  SRQaDetailActivity$4(SRQaDetailActivity  activity, EditText mETCommentContent) {
    this.activity = activity;
    this.mETCommentContent = mETCommentContent;
  }

  @Override
  public void afterTextChanged(Editable s) {
    super.afterTextChanged(s);
    activity.mContinueContent = mETCommentContent.getText().toString().trim().length() > 0 ? mETCommentContent.getText().toString().trim() : "";
  }
}
