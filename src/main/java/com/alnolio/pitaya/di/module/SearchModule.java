/*
 * Connects the search screen to Dagger: the View comes in through the constructor, and the Model
 * binding exposes the SearchModel that the graph creates as the SearchContract.Model type.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
	/**
	 * Returned unchanged by provideSearchView; a null here makes injection throw NullPointerException.
	 */
	private SearchContract.View view;

	/**
	 * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SearchModule(SearchContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SearchContract.View provideSearchView() {
		return this.view;
	}

	/**
	 * Scoping caches the first model made for each component, and later requests reuse it.
	 */
	@ActivityScope
	@Provides
	SearchContract.Model provideSearchModel(SearchModel model) {
		return model;
	}
}
