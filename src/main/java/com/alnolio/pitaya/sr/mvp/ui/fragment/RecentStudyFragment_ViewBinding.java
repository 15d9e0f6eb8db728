/*
 * Connects RecentStudyFragment's view fields to views in its inflated layout and sends clicks on
 * the course cover to OnViewClick. The constructor looks up each view by id in source and casts
 * it, failing if a view is missing or of another type. unbind clears those fields and the click
 * listener and works only once: a second call finds target null and throws.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

/**
 * @Description : 最近学习Fragment viewBding
 */
public class RecentStudyFragment_ViewBinding implements Unbinder {
    private RecentStudyFragment target;

    private View view2131362531;

    @UiThread
    public RecentStudyFragment_ViewBinding(final RecentStudyFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_record, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        View view;
        // The cover view is also kept in its own field so that unbind can detach the click
        // listener set on it.
        view = Utils.findRequiredView(source, R.id.iv_course_cover, "field 'mIvCourseCover' and method 'OnViewClick'");
        target.mIvCourseCover = Utils.castView(view, R.id.iv_course_cover, "field 'mIvCourseCover'", ImageView.class);
        view2131362531 = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
        // double tap calls OnViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentStudyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mStatusView = null;
        target.mIvCourseCover = null;

        view2131362531.setOnClickListener(null);
        view2131362531 = null;
    }
}
