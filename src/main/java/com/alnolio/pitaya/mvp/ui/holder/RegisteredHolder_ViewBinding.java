/*
 * Connects a RegisteredHolder to its row view. The constructor looks up each of the holder's seven
 * text views by id in the source view and assigns them to the holder's fields. unbind later sets
 * those fields back to null, and the binding keeps the holder reference only until then.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class RegisteredHolder_ViewBinding implements Unbinder {
    private RegisteredHolder target;

    @UiThread
    public RegisteredHolder_ViewBinding(RegisteredHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view found is
        // not a TextView, so the layout must contain all seven ids.
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseTitle'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvRetrainLogo = Utils.findRequiredViewAsType(source, R.id.tv_retrain_logo, "field 'mTvRetrainLogo'", TextView.class);
        target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisteredHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCourseTitle = null;
        target.mTvState = null;
        target.mTvTeacherName = null;
        target.mTvDate = null;
        target.mTvAddress = null;
        target.mTvRetrainLogo = null;
        target.mTvModify = null;
    }
}
