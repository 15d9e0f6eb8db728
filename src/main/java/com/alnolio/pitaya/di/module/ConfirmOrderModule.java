/*
 * Binds the two sides of ConfirmOrderContract for one screen: the caller's view object and a
 * ConfirmOrderModel instance built by Dagger.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel;

import dagger.Provides;

/**
 * ================================================
 * Description: 确认订单
 * <p>
 * ================================================
 */
@dagger.Module
public class ConfirmOrderModule {
	/**
	 * Set once in the constructor and returned by provideConfirmOrderView. It is not checked here
	 * for null.
	 */
	private ConfirmOrderContract.View view;

	/**
	 * 构建ConfirmOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ConfirmOrderModule(ConfirmOrderContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ConfirmOrderContract.View provideConfirmOrderView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	ConfirmOrderContract.Model provideConfirmOrderModel(ConfirmOrderModel model) {
		return model;
	}

}
