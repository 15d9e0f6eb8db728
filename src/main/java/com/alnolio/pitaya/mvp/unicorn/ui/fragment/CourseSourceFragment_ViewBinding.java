/*
 * Binds and clears the three views CourseSourceFragment uses. The constructor looks up the refresh
 * layout, the list and the status view by id in the given root, each required and typed. unbind
 * nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class CourseSourceFragment_ViewBinding implements Unbinder {
    private CourseSourceFragment target;

    @UiThread
    public CourseSourceFragment_ViewBinding(CourseSourceFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class fails here, before the fragment touches any of
        // these fields.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mStatusView = null;
    }
}
