/*
 * Binds PlatformCommentDetailContract's View and Model under @ActivityScope: the View is the
 * object handed to the constructor, and the Model is the PlatformCommentDetailModel Dagger passes
 * in, seen through its contract interface.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCommentDetailModule {
	private PlatformCommentDetailContract.View view;

	/**
	 * 构建PlatformCommentDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PlatformCommentDetailModule(PlatformCommentDetailContract.View view) {
		this.view = view;
	}


	@ActivityScope
	@Provides
	PlatformCommentDetailContract.View providePlatformCommentDetailView() {
		// Returned as stored, so a null view passes through to the factory's null check.
		return this.view;
	}


	@ActivityScope
	@Provides
	PlatformCommentDetailContract.Model providePlatformCommentDetailModel(PlatformCommentDetailModel model) {
		return model;
	}

}
