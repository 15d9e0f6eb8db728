package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

class SRQaDetailActivity$5 implements TextView.OnEditorActionListener {
    final SRQaDetailActivity this$0;
    final EditText val$editText;
    final int val$position;

    SRQaDetailActivity$5(SRQaDetailActivity srQaDetailActivity, EditText editText, int i) {
        this.this$0 = srQaDetailActivity;
        this.val$editText = editText;
        this.val$position = i;
    }

    /**
     * doContinueAnswer runs only for the done action, since && short-circuits; false is returned
     * either way, so the event stays unhandled and default processing continues.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 == EditorInfo.IME_ACTION_DONE
        if (actionId == 6 && this$0.doContinueAnswer(val$editText, val$position)) {
            return false;
        }
        return false;
    }
}
