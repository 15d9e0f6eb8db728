/*
 * Fragment-scoped Dagger module that supplies the order list View given at construction, and
 * exposes an injected AllOrderModel as the contract Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.AllOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AllOrderModule {
	/**
	 * Stored once and returned as-is by provideAllOrderView.
	 */
	private AllOrderContract.View view;

	/**
	 * 构建AllOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AllOrderModule(AllOrderContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	AllOrderContract.View provideAllOrderView() {
		return this.view;
	}

	/**
	 * FragmentScope here means the component using this module must declare the same scope.
	 */
	@FragmentScope
	@Provides
	AllOrderContract.Model provideAllOrderModel(AllOrderModel model) {
		return model;
	}
}
