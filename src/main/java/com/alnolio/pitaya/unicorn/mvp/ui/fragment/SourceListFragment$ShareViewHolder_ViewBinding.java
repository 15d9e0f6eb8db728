/*
 * Connects the share dialog's cancel text and its two share rows to ShareViewHolder.OnItemClick.
 * Each of the three views gets a debouncing click listener and is kept in a field so unbind can
 * detach it later. The constructor runs on the UI thread and needs all three ids under source, or
 * findRequiredView throws. unbind works once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SourceListFragment$ShareViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is what makes a second unbind throw instead of
     * clearing again.
     */
    private SourceListFragment.ShareViewHolder target;
    private View view7f0a08e1;
    private View view7f0a0765;
    private View view7f0a0766;

    @UiThread
    public SourceListFragment$ShareViewHolder_ViewBinding(final SourceListFragment.ShareViewHolder target, View source) {
        this.target = target;
        // The description string is used only in the exception message when source lacks this id.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
        this.view7f0a08e1 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on a share row
        // sends one share request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
        this.view7f0a0765 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
        this.view7f0a0766 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Detaching the listeners drops the anonymous listeners' reference to target, so the
        // dialog views stop reaching the holder.
        if (this.target != null) {
            this.target = null;
            this.view7f0a08e1.setOnClickListener(null);
            this.view7f0a08e1 = null;
            this.view7f0a0765.setOnClickListener(null);
            this.view7f0a0765 = null;
            this.view7f0a0766.setOnClickListener(null);
            this.view7f0a0766 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
