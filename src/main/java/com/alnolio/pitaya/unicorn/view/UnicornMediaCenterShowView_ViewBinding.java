/*
 * Finds the eleven overlay views of UnicornMediaCenterShowView by id and stores them in its
 * fields, then sets those fields back to null in unbind. The show and schedule methods of that
 * view all use these fields, so they work only between binding and unbind.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class UnicornMediaCenterShowView_ViewBinding implements Unbinder {
    private UnicornMediaCenterShowView target;

    @UiThread
    public UnicornMediaCenterShowView_ViewBinding(UnicornMediaCenterShowView target) {
        // With one argument the target is also the search root, which matches the view binding
        // itself after inflating its layout into itself.
        this(target, target);
    }

    @UiThread
    public UnicornMediaCenterShowView_ViewBinding(UnicornMediaCenterShowView target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type fails with an exception
        // at bind time instead of leaving a null field.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootLayout'", ViewGroup.class);
        target.mPauseToastLayout = Utils.findRequiredViewAsType(source, R.id.rl_toast_layout, "field 'mPauseToastLayout'", ViewGroup.class);
        target.mLightLayout = Utils.findRequiredViewAsType(source, R.id.ll_light_layout, "field 'mLightLayout'", ViewGroup.class);
        target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'mVoiceLayout'", ViewGroup.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_layout, "field 'mProgressLayout'", ViewGroup.class);
        target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIcon'", ImageView.class);
        target.mLightRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_light, "field 'mLightRatingBar'", RatingBar.class);
        target.mVoiceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_voice, "field 'mVoiceRatingBar'", RatingBar.class);
        target.mProgressText = Utils.findRequiredViewAsType(source, R.id.iv_progress_text, "field 'mProgressText'", TextView.class);
        target.mSmallSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_small, "field 'mSmallSeekBar'", SeekBar.class);
        target.mProgressIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_icon, "field 'mProgressIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnicornMediaCenterShowView target = this.target;
        // Taking the target into a local and nulling the field first makes a second call throw
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here a hide-timer callback that fires would find null panels, so the view's timers
        // need disposing before this runs.
        target.mRootLayout = null;
        target.mPauseToastLayout = null;
        target.mLightLayout = null;
        target.mVoiceLayout = null;
        target.mProgressLayout = null;
        target.mVoiceIcon = null;
        target.mLightRatingBar = null;
        target.mVoiceRatingBar = null;
        target.mProgressText = null;
        target.mSmallSeekBar = null;
        target.mProgressIcon = null;
    }
}
