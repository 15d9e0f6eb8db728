/*
 * Binds PostCourseHomeContract's View and Model under @FragmentScope: the View is the object
 * passed to the constructor, and the Model is the PostCourseHomeModel Dagger passes in, exposed as
 * the contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.PostCourseHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PostCourseHomeModule {
	private PostCourseHomeContract.View view;

	/**
	 * 构建PostCourseHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PostCourseHomeModule(PostCourseHomeContract.View view) {
		this.view = view;
	}


	@FragmentScope
	@Provides
	PostCourseHomeContract.View providePostCourseHomeView() {
		// Returned as stored, including null.
		return this.view;
	}


	@FragmentScope
	@Provides
	PostCourseHomeContract.Model providePostCourseHomeModel(PostCourseHomeModel model) {
		return model;
	}

}
