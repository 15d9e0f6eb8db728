/*
 * Dagger module that keeps the view passed in and provides it in activity scope. It also binds
 * SelectCompanyModel as the contract's Model in that scope, so one instance of each serves a
 * component of that scope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SelectCompanyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCompanyModule {
	private SelectCompanyContract.View view;

	/**
	 * 构建SelectCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SelectCompanyModule(SelectCompanyContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SelectCompanyContract.View provideSelectCompanyView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	SelectCompanyContract.Model provideSelectCompanyModel(SelectCompanyModel model) {
		return model;
	}
}
