/*
 * Activity-scoped Dagger module that supplies the ranking View given at construction, and exposes
 * an injected AllRankModel as the contract Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AllRankContract;
import com.alnolio.pitaya.mvp.model.AllRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AllRankModule {
	/**
	 * Written once in the constructor and returned unchanged by provideAllRankView.
	 */
	private AllRankContract.View view;

	/**
	 * 构建AllRankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AllRankModule(AllRankContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AllRankContract.View provideAllRankView() {
		return this.view;
	}

	/**
	 * Dagger supplies the model, and this method only re-types it as the contract Model.
	 */
	@ActivityScope
	@Provides
	AllRankContract.Model provideAllRankModel(AllRankModel model) {
		return model;
	}
}
