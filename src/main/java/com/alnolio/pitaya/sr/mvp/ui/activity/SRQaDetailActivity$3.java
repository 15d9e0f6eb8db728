/*
 * When run, moves focus to the given comment EditText, toggles the soft keyboard for the activity,
 * and then sets the activity's shared isShowStatus flag to false.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.widget.EditText;

import com.rw.keyboardlistener.KeyboardUtils;

class SRQaDetailActivity$3 implements Runnable {
  final SRQaDetailActivity  activity;
  final EditText mETCommentContent;
  SRQaDetailActivity$3(SRQaDetailActivity  activity, EditText mETCommentContent) {
    this.activity = activity;
    this.mETCommentContent = mETCommentContent;
  }

  @Override
  public void run() {
    mETCommentContent.requestFocus();
    KeyboardUtils.toggleKeyboardVisibility(activity);
    activity.isShowStatus= false;
  }
}
