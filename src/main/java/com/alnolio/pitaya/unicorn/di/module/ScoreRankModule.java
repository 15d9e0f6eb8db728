/*
 * Dagger module that holds the view given at construction and provides it under fragment scope. It
 * also binds ScoreRankModel as the contract's Model in that scope, one instance each per
 * component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreRankModule {
	private ScoreRankContract.View view;

	/**
	 * 构建ScoreRankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ScoreRankModule(ScoreRankContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	ScoreRankContract.View provideScoreRankView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	ScoreRankContract.Model provideScoreRankModel(ScoreRankModel model) {
		return model;
	}
}
