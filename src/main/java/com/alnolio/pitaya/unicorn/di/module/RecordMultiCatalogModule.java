/*
 * Dagger module that keeps the view passed to its constructor and provides it in fragment scope.
 * It also binds the injected RecordMultiCatalogModel as the contract's Model in the same scope, so
 * a component carrying that scope reuses one instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordMultiCatalogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordMultiCatalogModule {
	private RecordMultiCatalogContract.View view;

	/**
	 * 构建RecordMultiCatalogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RecordMultiCatalogModule(RecordMultiCatalogContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	RecordMultiCatalogContract.View provideRecordMultiCatalogView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	RecordMultiCatalogContract.Model provideRecordMultiCatalogModel(RecordMultiCatalogModel model) {
		return model;
	}
}
