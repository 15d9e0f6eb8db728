/*
 * Dagger module for the record play screen, in activity scope. It provides the view passed in,
 * binds RecordPlayModel as the contract's Model, and provides an RxPermissions instance built from
 * that same object treated as an activity.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordPlayModule {
	private RecordPlayContract.View view;
	private Activity mActivity;

	/**
	 * 构建RecordPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RecordPlayModule(RecordPlayContract.View view) {
		this.view = view;
		// The view must be an Activity, otherwise this cast throws a ClassCastException while the
		// module is being built.
		this.mActivity = ((Activity) view);
		this.view = view;
	}

	@ActivityScope
	@Provides
	RxPermissions provideRxPermissions() {
		// RxPermissions takes a FragmentActivity, so the stored activity must also be one or this
		// cast fails.
		return new RxPermissions((FragmentActivity) this.mActivity);
	}

	@ActivityScope
	@Provides
	RecordPlayContract.View provideRecordPlayView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	RecordPlayContract.Model provideRecordPlayModel(RecordPlayModel model) {
		return model;
	}
}
