/*
 * Binds the record-video-play fragment's media control view from an inflated layout and clears it
 * again on unbind. The binding holds the fragment until unbind sets it to null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaControlView;

public class RecordVideoPlayFragment_ViewBinding implements Unbinder {
    private RecordVideoPlayFragment target;

    @UiThread
    public RecordVideoPlayFragment_ViewBinding(RecordVideoPlayFragment target, View source) {
        this.target = target;

        // Looks up R.id.media_control_view in source and casts it to MediaControlView; if that
        // view is absent, the lookup fails and names the field.
        target.mMediaControlView = Utils.findRequiredViewAsType(source, R.id.media_control_view, "field 'mMediaControlView'", MediaControlView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordVideoPlayFragment target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMediaControlView = null;
    }
}
