/*
 * Dagger module tying CoopContract to a caller-supplied view and a Dagger-built CoopModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.CoopModel;

import dagger.Provides;

@dagger.Module
public class CoopModule {
	/**
	 * Stored from the constructor and returned unchanged by provideCoopView.
	 */
	private CoopContract.View view;

	/**
	 * 构建CoopModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CoopModule(CoopContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CoopContract.View provideCoopView() {
		return this.view;
	}

	/**
	 * Returns its argument as the contract type; scoping keeps one per component.
	 */
	@ActivityScope
	@Provides
	CoopContract.Model provideCoopModel(CoopModel model) {
		return model;
	}

}
