/*
 * Binds LivePlayActivity.ClockViewHolder to the views of the study-clock dialog. ButterKnife.bind
 * locates this class by the holder's binary class name plus _ViewBinding, so renaming either class
 * breaks the binding at runtime. The constructor fills mStudyTime and routes both the close icon
 * and the go-to button to the holder's single OnItemClick, which tells them apart by view id. Both
 * button views are kept in fields so unbind can detach their listeners. unbind may run only once:
 * it clears the target, the bound field and both listeners, and a second call throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LivePlayActivity$ClockViewHolder_ViewBinding implements Unbinder {
    private LivePlayActivity.ClockViewHolder target;
    private View view2131362516;
    private View view2131362015;

    @UiThread
    public LivePlayActivity$ClockViewHolder_ViewBinding(final LivePlayActivity.ClockViewHolder clockViewHolder, View view) {
        this.target = clockViewHolder;
        // findRequiredViewAsType throws if tv_study_time is absent from the dialog layout or is
        // not a TextView, and the error message names mStudyTime.
        clockViewHolder.mStudyTime = Utils.findRequiredViewAsType(view, R.id.tv_study_time, "field 'mStudyTime'", TextView.class);
        View closeDialogView = Utils.findRequiredView(view, R.id.iv_close_dialog, "method 'OnItemClick'");
        this.view2131362516 = closeDialogView;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // fast double tap can't dismiss the dialog and finish the activity twice.
        closeDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                clockViewHolder.OnItemClick(clicked);
            }
        });
        View gotoStudyClockView = Utils.findRequiredView(view, R.id.btn_goto_study_clock, "method 'OnItemClick'");
        this.view2131362015 = gotoStudyClockView;
        gotoStudyClockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                clockViewHolder.OnItemClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayActivity.ClockViewHolder clockViewHolder = this.target;
        if (clockViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        clockViewHolder.mStudyTime = null;
        this.view2131362516.setOnClickListener(null);
        this.view2131362516 = null;
        this.view2131362015.setOnClickListener(null);
        this.view2131362015 = null;
    }
}
