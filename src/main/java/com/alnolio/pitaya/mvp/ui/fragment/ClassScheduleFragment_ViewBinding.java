/*
 * Binds ClassScheduleFragment's list, header, course-type text, status view, root and shadow
 * layout from a source view. It also attaches debounced click handlers that call the fragment's
 * modify and classIntroduce. Every lookup here is required, so construction throws if any id is
 * absent. unbind later clears the fragment's eight view fields and removes both click listeners,
 * and a second unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class ClassScheduleFragment_ViewBinding implements Unbinder {
    private ClassScheduleFragment target;

    /**
     * Holds the tv_introduce view so that unbind can remove its listener; view7f0a09e2 does the
     * same for tv_modify.
     */
    private View view7f0a09b4;

    private View view7f0a09e2;

    @UiThread
    public ClassScheduleFragment_ViewBinding(final ClassScheduleFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
        target.mLyClassTopHead = Utils.findRequiredViewAsType(source, R.id.ly_class_top_head, "field 'mLyClassTopHead'", RelativeLayout.class);
        target.mTvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
        target.mAlRoot = Utils.findRequiredViewAsType(source, R.id.al_root, "field 'mAlRoot'", AutoLinearLayout.class);
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'mShadowLayout'", ShadowLayout.class);
        // Each clickable view is found once, cast into its TextView field, remembered for unbind
        // and then given a listener. This way the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'modify'");
        target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
        view7f0a09e2 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps do
        // not run modify several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is not forwarded, because modify and classIntroduce take no
                // arguments.
                target.modify();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce' and method 'classIntroduce'");
        target.mTvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        view7f0a09b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.classIntroduce();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassScheduleFragment target = this.target;
        // The target is read into a local and the field is nulled first, so a repeated unbind
        // throws here instead of reaching the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLyClassTopHead = null;
        target.mTvCourseType = null;
        target.mMultipleStatusView = null;
        target.mAlRoot = null;
        target.mShadowLayout = null;
        target.mTvModify = null;
        target.mTvIntroduce = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // capture target.
        view7f0a09e2.setOnClickListener(null);
        view7f0a09e2 = null;
        view7f0a09b4.setOnClickListener(null);
        view7f0a09b4 = null;
    }
}
