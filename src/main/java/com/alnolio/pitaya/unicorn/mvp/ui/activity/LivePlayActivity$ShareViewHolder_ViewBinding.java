/*
 * Binds LivePlayActivity.ShareViewHolder to the share-card dialog. mShareImg receives the card
 * image, and the cancel, wx friend and wx circle views all call the holder's OnItemClick, which
 * switches on the clicked view's id. ButterKnife.bind finds this class by the holder's binary
 * class name plus _ViewBinding. Each button view is kept in its own field so unbind can remove its
 * listener afterwards. unbind works once and throws on a second call, because it nulls target
 * first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LivePlayActivity$ShareViewHolder_ViewBinding implements Unbinder {
    private LivePlayActivity.ShareViewHolder target;
    private View view2131364065;
    private View view2131364663;
    private View view2131364664;

    @UiThread
    public LivePlayActivity$ShareViewHolder_ViewBinding(final LivePlayActivity.ShareViewHolder shareViewHolder, View view) {
        this.target = shareViewHolder;
        // Throws at bind time if iv_share_img is missing or is not an ImageView, and the message
        // names mShareImg so the failing field is easy to find.
        shareViewHolder.mShareImg = Utils.findRequiredViewAsType(view, R.id.iv_share_img, "field 'mShareImg'", ImageView.class);
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'OnItemClick'");
        this.view2131364065 = cancelView;
        // Debounced: after any bound view fires, a quick second tap, for example friend followed
        // at once by circle, is ignored until the main thread frees clicks again.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                shareViewHolder.OnItemClick(clicked);
            }
        });
        View wxFriendView = Utils.findRequiredView(view, R.id.tv_wx_friend, "method 'OnItemClick'");
        this.view2131364664 = wxFriendView;
        wxFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                shareViewHolder.OnItemClick(clicked);
            }
        });
        View wxCircleView = Utils.findRequiredView(view, R.id.tv_wx_circle, "method 'OnItemClick'");
        this.view2131364663 = wxCircleView;
        wxCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                shareViewHolder.OnItemClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayActivity.ShareViewHolder shareViewHolder = this.target;
        if (shareViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before anything else, so a repeated unbind hits the null check above
        // and throws instead of touching released views.
        this.target = null;
        shareViewHolder.mShareImg = null;
        this.view2131364065.setOnClickListener(null);
        this.view2131364065 = null;
        this.view2131364664.setOnClickListener(null);
        this.view2131364664 = null;
        this.view2131364663.setOnClickListener(null);
        this.view2131364663 = null;
    }
}
