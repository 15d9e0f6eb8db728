/*
 * Connects a SpecialColumnHeadHolder to its view. The constructor finds the title text, the tag
 * list and the 'more' layout by id and stores them on the holder, throwing if any id is missing or
 * belongs to another view type. unbind clears the three fields and drops the holder reference, and
 * a second unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TagRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialColumnHeadHolder_ViewBinding implements Unbinder {
    private SpecialColumnHeadHolder target;

    @UiThread
    public SpecialColumnHeadHolder_ViewBinding(SpecialColumnHeadHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_ideaplus_title, "field 'mTitle'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", TagRecyclerView.class);
        target.mAlmore = Utils.findRequiredViewAsType(source, R.id.al_more, "field 'mAlmore'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialColumnHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;

        target.mRecycleView = null;
        target.mAlmore = null;
    }
}
