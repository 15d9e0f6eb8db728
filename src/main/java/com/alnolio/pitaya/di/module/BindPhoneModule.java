/*
 * Dagger module for the bind-phone screen: supplies the view passed in and the BindPhoneModel,
 * each as its contract type, once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.BindPhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {
	/**
	 * Returned unchanged by providePitayaLoginView; a null here makes injection throw NullPointerException.
	 */
	private BindPhoneContract.View view;

	/**
	 * 构建BindPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public BindPhoneModule(BindPhoneContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	BindPhoneContract.View providePitayaLoginView() {
		return this.view;
	}

	/**
	 * Dagger builds BindPhoneModel through its own binding; this method only exposes it under the
	 * contract interface.
	 */
	@ActivityScope
	@Provides
	BindPhoneContract.Model providePitayaLoginModel(BindPhoneModel model) {
		return model;
	}
}
