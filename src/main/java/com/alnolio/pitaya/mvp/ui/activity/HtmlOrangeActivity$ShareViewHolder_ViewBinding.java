/*
 * Binds the share dialog's view holder fields to their views and sends taps on five views to
 * OnItemClick, then undoes both in unbind. The constructor looks up each required view in the
 * source view, casts it to the field's type, keeps each clickable view and attaches a listener
 * that calls back into the target. unbind clears the fields and detaches every listener, and it
 * may run only once for each binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HtmlOrangeActivity$ShareViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the holder's fields; it is set to null in unbind, which is how a
     * second unbind call is detected.
     */
    private HtmlOrangeActivity.ShareViewHolder target;

    /**
     * The clickable views are stored only so that unbind can detach their listeners later.
     */
    private View view7f0a0b32;
    private View view7f0a091d;
    private View view7f0a08e1;
    private View view7f0a0765;
    private View view7f0a0766;

    @UiThread
    public HtmlOrangeActivity$ShareViewHolder_ViewBinding(final HtmlOrangeActivity.ShareViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from source, so the
        // dialog layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "field 'mTvShareFriend' and method 'OnItemClick'");
        target.mTvShareFriend = Utils.castView(view, R.id.tv_webview_refresh, "field 'mTvShareFriend'", AutoLinearLayout.class);
        view7f0a0b32 = view;
        // DebouncingOnClickListener collapses rapid repeated taps on any bound view into a single
        // OnItemClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
        target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_copy_link, "field 'mTvShareFriendSpace'", AutoLinearLayout.class);
        view7f0a091d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view7f0a08e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        // These two views are bound as fields only, with no click handling, so no view reference
        // is kept for them.
        target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        // These views have no field on the holder; each is looked up only to route its click to
        // OnItemClick.
        view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
        view7f0a0765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
        view7f0a0766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlOrangeActivity.ShareViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShareFriend = null;
        target.mTvShareFriendSpace = null;
        target.mTvCancel = null;
        target.mAutoLinearLayout = null;
        target.mProgress = null;

        // Detaching the listeners drops each listener's reference to target before the views are
        // released.
        view7f0a0b32.setOnClickListener(null);
        view7f0a0b32 = null;
        view7f0a091d.setOnClickListener(null);
        view7f0a091d = null;
        view7f0a08e1.setOnClickListener(null);
        view7f0a08e1 = null;
        view7f0a0765.setOnClickListener(null);
        view7f0a0765 = null;
        view7f0a0766.setOnClickListener(null);
        view7f0a0766 = null;
    }
}
