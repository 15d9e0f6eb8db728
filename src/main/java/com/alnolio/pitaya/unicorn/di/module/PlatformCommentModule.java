/*
 * Binds PlatformCommentContract's View and Model under @FragmentScope: the View is the instance
 * passed to the constructor, and the Model is the PlatformCommentModel Dagger passes in, exposed
 * as the contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCommentModule {
	private PlatformCommentContract.View view;

	/**
	 * 构建PlatformCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PlatformCommentModule(PlatformCommentContract.View view) {
		this.view = view;
	}


	@FragmentScope
	@Provides
	PlatformCommentContract.View providePlatformCommentView() {
		// A null stored view is returned unchanged.
		return this.view;
	}


	@FragmentScope
	@Provides
	PlatformCommentContract.Model providePlatformCommentModel(PlatformCommentModel model) {
		return model;
	}

}
