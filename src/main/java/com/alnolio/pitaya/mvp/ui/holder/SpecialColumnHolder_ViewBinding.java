/*
 * Connects a SpecialColumnHolder to its card view. The constructor looks up the cover image, the
 * three text views and the outer layout by id and assigns them to the holder. unbind sets all five
 * back to null and forgets the holder.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SpecialColumnHolder_ViewBinding implements Unbinder {
    private SpecialColumnHolder target;

    @UiThread
    public SpecialColumnHolder_ViewBinding(SpecialColumnHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, so the
        // layout has to provide all five views.
        target.mSpecialCover = Utils.findRequiredViewAsType(source, R.id.iv_special_cover, "field 'mSpecialCover'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_sub_title, "field 'mSubTitle'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_special_duration, "field 'mDuration'", TextView.class);
        target.mTodayLayoutFirst = Utils.findRequiredViewAsType(source, R.id.rl_first_layout, "field 'mTodayLayoutFirst'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSpecialCover = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.mDuration = null;
        target.mTodayLayoutFirst = null;
    }
}
