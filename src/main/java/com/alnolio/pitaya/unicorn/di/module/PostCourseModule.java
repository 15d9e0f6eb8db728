/*
 * Binds PostCourseContract's View and Model under @FragmentScope: the View is the instance handed
 * to the constructor, and the Model is the PostCourseModel Dagger passes in, returned through its
 * contract interface.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PostCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PostCourseModule {
	private PostCourseContract.View view;

	/**
	 * 构建PostCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PostCourseModule(PostCourseContract.View view) {
		this.view = view;
	}


	@FragmentScope
	@Provides
	PostCourseContract.View providePostCourseView() {
		return this.view;
	}


	@FragmentScope
	@Provides
	PostCourseContract.Model providePostCourseModel(PostCourseModel model) {
		return model;
	}

}
