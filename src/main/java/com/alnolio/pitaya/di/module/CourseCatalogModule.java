/*
 * Dagger module for the course catalog: it exposes the caller's view and binds a Dagger-built
 * CourseCatalogModel as the model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;
import com.alnolio.pitaya.mvp.model.CourseCatalogModel;

import dagger.Provides;

@dagger.Module
public class CourseCatalogModule {
	/**
	 * Set once in the constructor and returned by every call to the view provider.
	 */
	private CourseCatalogContract.View view;

	/**
	 * 构建CourseCatalogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CourseCatalogModule(CourseCatalogContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CourseCatalogContract.View provideCourseCatalogView() {
		return this.view;
	}

	/**
	 * Returns the injected model as the contract type. It is scoped, so one instance is kept per
	 * component.
	 */
	@ActivityScope
	@Provides
	CourseCatalogContract.Model provideCourseCatalogModel(CourseCatalogModel model) {
		return model;
	}

}
