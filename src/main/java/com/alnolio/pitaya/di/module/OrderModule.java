package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.OrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
	/**
	 * Returned unchanged by provideOrderView; a null here makes injection throw NullPointerException.
	 */
	private OrderContract.View view;

	/**
	 * 构建OrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public OrderModule(OrderContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	OrderContract.View provideOrderView() {
		return this.view;
	}

	/**
	 * Binds the interface to the concrete model, so callers ask for the Model contract type.
	 */
	@ActivityScope
	@Provides
	OrderContract.Model provideOrderModel(OrderModel model) {
		return model;
	}
}
