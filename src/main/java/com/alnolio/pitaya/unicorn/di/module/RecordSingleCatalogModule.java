/*
 * Dagger module that stores the view passed to its constructor and supplies it under fragment
 * scope. It also supplies the injected RecordSingleCatalogModel as the contract's Model in that
 * scope, so a component of that scope reuses one instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordSingleCatalogModule {

	private RecordSingleCatalogContract.View view;

	/**
	 * 构建RecordSingleCatalogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RecordSingleCatalogModule(RecordSingleCatalogContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	RecordSingleCatalogContract.View provideRecordSingleCatalogView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	RecordSingleCatalogContract.Model provideRecordSingleCatalogModel(RecordSingleCatalogModel model) {
		return model;
	}

}
