/*
 * Binds PlatformCatalogContract's View and Model under @FragmentScope: the View is the instance
 * the constructor received, and the Model is the PlatformCatalogModel Dagger passes in, exposed as
 * the contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCatalogModule {
	private PlatformCatalogContract.View view;

	/**
	 * 构建PlatformCatalogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PlatformCatalogModule(PlatformCatalogContract.View view) {
		this.view = view;
	}


	@FragmentScope
	@Provides
	PlatformCatalogContract.View providePlatformCatalogView() {
		// A null view is returned unchanged, and the view factory's null check then throws when it
		// is requested.
		return this.view;
	}


	@FragmentScope
	@Provides
	PlatformCatalogContract.Model providePlatformCatalogModel(PlatformCatalogModel model) {
		return model;
	}

}
