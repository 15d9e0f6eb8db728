/*
 * Activity-scoped Dagger module that supplies the praise list View given at construction, and
 * exposes an injected AllPraiseModel as the contract Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.AllPraiseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AllPraiseModule {
	/**
	 * Set by the constructor and returned unchanged, so every consumer in one component gets the
	 * same view object.
	 */
	private AllPraiseContract.View view;

	/**
	 * 构建AllPraiseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AllPraiseModule(AllPraiseContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AllPraiseContract.View provideAllPraiseView() {
		return this.view;
	}

	/**
	 * The argument is built by Dagger and returned unchanged under the Model interface.
	 */
	@ActivityScope
	@Provides
	AllPraiseContract.Model provideAllPraiseModel(AllPraiseModel model) {
		return model;
	}
}
