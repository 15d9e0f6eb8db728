/*
 * Finds the six child views of ShortVideoPlayView by id under a source view and stores them in its
 * fields, then sets those fields back to null in unbind. The player setup and tap handlers of the
 * view read these fields.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.FullScreenTXCloudVideoView;

public class ShortVideoPlayView_ViewBinding implements Unbinder {
    private ShortVideoPlayView target;

    @UiThread
    public ShortVideoPlayView_ViewBinding(ShortVideoPlayView target) {
        // With one argument, the search root is the target's own hierarchy.
        this(target, target);
    }

    @UiThread
    public ShortVideoPlayView_ViewBinding(ShortVideoPlayView target, View source) {
        this.target = target;
        // Each lookup requires the id to exist under source with the declared type, or it fails
        // with an exception, so the layout must contain all six views.
        target.mPlayVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mPlayVideoView'", FullScreenTXCloudVideoView.class);
        target.mLyPause = Utils.findRequiredViewAsType(source, R.id.ly_pause, "field 'mLyPause'", ViewGroup.class);
        target.mIvPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'mIvPause'", ImageView.class);
        target.mLyNetworkStatus = Utils.findRequiredViewAsType(source, R.id.ly_network_status, "field 'mLyNetworkStatus'", ViewGroup.class);
        target.mTvRefreshNetwork = Utils.findRequiredViewAsType(source, R.id.tv_refresh_network, "field 'mTvRefreshNetwork'", TextView.class);
        target.mLyLoading = Utils.findRequiredViewAsType(source, R.id.ly_loading, "field 'mLyLoading'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoPlayView target = this.target;
        // A second unbind throws. After unbind the view's fields are null, and any of its methods
        // that use them would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayVideoView = null;
        target.mLyPause = null;
        target.mIvPause = null;
        target.mLyNetworkStatus = null;
        target.mTvRefreshNetwork = null;
        target.mLyLoading = null;
    }
}
