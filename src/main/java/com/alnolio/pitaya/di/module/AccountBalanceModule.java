/*
 * Dagger module that supplies the account balance View received at construction, and exposes an
 * injected AccountBalanceModel as the contract Model, both activity-scoped.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule {
	/**
	 * Assigned once in the constructor and returned unchanged by the View provider, so every
	 * consumer in one component sees the same object.
	 */
	private AccountBalanceContract.View view;

	/**
	 * 构建AccountBalanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AccountBalanceModule(AccountBalanceContract.View view) {
		this.view = view;
	}

	/**
	 * A null view passed to the constructor surfaces later, as a NullPointerException from the
	 * generated factory's null check.
	 */
	@ActivityScope
	@Provides
	AccountBalanceContract.View provideAccountBalanceView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	AccountBalanceContract.Model provideAccountBalanceModel(AccountBalanceModel model) {
		return model;
	}
}
