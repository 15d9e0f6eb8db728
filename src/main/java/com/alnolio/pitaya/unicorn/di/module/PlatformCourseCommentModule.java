/*
 * Binds PlatformCourseCommentContract's View and Model under @ActivityScope: the View is the
 * object the constructor received, and the Model is the PlatformCourseCommentModel Dagger passes
 * in, returned as its contract interface.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCourseCommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCourseCommentModule {
	private PlatformCourseCommentContract.View view;

	/**
	 * 构建PlatformCourseCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PlatformCourseCommentModule(PlatformCourseCommentContract.View view) {
		this.view = view;
	}


	@ActivityScope
	@Provides
	PlatformCourseCommentContract.View providePlatformCourseCommentView() {
		// No null check here; a null view reaches the factory, which throws on it.
		return this.view;
	}


	@ActivityScope
	@Provides
	PlatformCourseCommentContract.Model providePlatformCourseCommentModel(PlatformCourseCommentModel model) {
		return model;
	}

}
