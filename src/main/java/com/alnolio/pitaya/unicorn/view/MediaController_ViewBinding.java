/*
 * A binder that looks up the MediaController's child views by id and assigns them to its fields.
 * It also attaches click listeners to the play, screen-toggle and speed views, each forwarding to
 * MediaController.onClick. unbind clears the fields and removes those listeners, and works only
 * once.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MediaController_ViewBinding implements Unbinder {
	private MediaController target;

	/**
	 * Keep the three views that received click listeners, so unbind can remove the listeners from
	 * those same instances.
	 */
	private View view2131362623;
	private View view2131362501;
	private View view2131364511;

	@UiThread
	public MediaController_ViewBinding(MediaController target) {
		// Searches for the child views inside the controller itself.
		this(target, target);
	}

	@UiThread
	public MediaController_ViewBinding(final MediaController target, View source) {
		this.target = target;

		View view;
		// Fails with the given description if the id is missing from the inflated layout. castView
		// then checks the type.
		view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
		target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
		view2131362623 = view;
		// Filters out rapid repeated clicks before forwarding to the controller.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
		target.mSeekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSeekbarProgress'", SeekBar.class);
		target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_change_screen, "field 'mIvChangeScreen' and method 'onClick'");
		target.mIvChangeScreen = Utils.castView(view, R.id.iv_change_screen, "field 'mIvChangeScreen'", ImageView.class);
		view2131362501 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mAudioIcon = Utils.findRequiredViewAsType(source, R.id.iv_audio_icon, "field 'mAudioIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_speed, "field 'mTvSpeed' and method 'onClick'");
		target.mTvSpeed = Utils.castView(view, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
		view2131364511 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MediaController target = this.target;
		// Clearing target first makes a second unbind throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvPlayIcon = null;
		target.mTvCurrent = null;
		target.mSeekbarProgress = null;
		target.mTvTotal = null;
		target.mIvChangeScreen = null;
		target.mAudioIcon = null;
		target.mTvSpeed = null;

		// Removing the listeners lets the views stop referencing the controller.
		view2131362623.setOnClickListener(null);
		view2131362623 = null;
		view2131362501.setOnClickListener(null);
		view2131362501 = null;
		view2131364511.setOnClickListener(null);
		view2131364511 = null;
	}
}
