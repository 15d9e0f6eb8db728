/*
 * Editor-action listener for one answer input: when the soft keyboard reports Done, it hands the
 * captured EditText and its position to the activity's doContinueAnswer.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

class SRQaDetailActivity$5 implements TextView.OnEditorActionListener {
    final SRQaDetailActivity activity;
    final EditText editText;
    final int position;

    SRQaDetailActivity$5(SRQaDetailActivity activity, EditText editText, int position) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The && short-circuits, so doContinueAnswer runs only for IME_ACTION_DONE. Both branches
        // return false, so the action is never reported as consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE && activity.doContinueAnswer(editText, position)) {
            return false;
        }
        return false;
    }
}
