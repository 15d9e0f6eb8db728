/*
 * Binds SourceListFragment's views from its inflated root. The refresh layout, list, status view,
 * delete icon and input box are cast to their field types and stored on the fragment. The delete
 * icon and search text get debouncing listeners that call onClick. Every id must be present with
 * the right type, or the Utils lookups throw. unbind nulls the fields and detaches both listeners;
 * it can run once, and a second call throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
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

public class SourceListFragment_ViewBinding implements Unbinder {
    private SourceListFragment target;
    private View view7f0a02ee;
    private View view7f0a0a75;

    @UiThread
    public SourceListFragment_ViewBinding(final SourceListFragment target, View source) {
        this.target = target;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        // The delete icon is both a field and a click target, so it is fetched once as a View,
        // then cast for the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
        this.view7f0a02ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInputEditText'", EditText.class);
        // The search view is only a click target and is not stored on the fragment.
        View view2 = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        this.view7f0a0a75 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before this.target is cleared, so the fragment's fields can
        // still be nulled.
        SourceListFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mSmartRefreshLayout = null;
            target.mRecyclerView = null;
            target.mStatusView = null;
            target.mDelete = null;
            target.mInputEditText = null;
            // Removing the listeners drops their reference to the fragment along with the view
            // references.
            this.view7f0a02ee.setOnClickListener(null);
            this.view7f0a02ee = null;
            this.view7f0a0a75.setOnClickListener(null);
            this.view7f0a0a75 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
