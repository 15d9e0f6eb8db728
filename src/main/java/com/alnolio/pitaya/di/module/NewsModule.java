package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NewsContract;
import com.alnolio.pitaya.mvp.model.NewsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
	/**
	 * Returned unchanged by provideNewsView; a null here makes injection throw NullPointerException.
	 */
	private NewsContract.View view;

	/**
	 * 构建NewsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public NewsModule(NewsContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	NewsContract.View provideNewsView() {
		return this.view;
	}

	/**
	 * Binds the interface to the concrete model, so callers ask for the Model contract type.
	 */
	@ActivityScope
	@Provides
	NewsContract.Model provideNewsModel(NewsModel model) {
		return model;
	}
}
