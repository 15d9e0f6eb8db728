/*
 * Dagger module for course comment details that supplies the constructor's view and a
 * CourseCommentDetailModel as the two halves of CourseCommentDetailContract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;
import com.alnolio.pitaya.mvp.model.CourseCommentDetailModel;

import dagger.Provides;

@dagger.Module
public class CourseCommentDetailModule {
	/**
	 * Stored once and returned unchanged by provideCourseDetail2View.
	 */
	private CourseCommentDetailContract.View view;

	/**
	 * 构建CourseCommentDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CourseCommentDetailModule(CourseCommentDetailContract.View view) {
		this.view = view;
	}

	/**
	 * Binds CourseCommentDetailContract.View by returning the stored field, so a null passed to
	 * the constructor comes back as null here.
	 */
	@ActivityScope
	@Provides
	CourseCommentDetailContract.View provideCourseDetail2View() {
		return this.view;
	}

	/**
	 * Binds the concrete CourseCommentDetailModel to the contract interface, with one instance per
	 * scoped component.
	 */
	@ActivityScope
	@Provides
	CourseCommentDetailContract.Model provideCourseDetail2Model(CourseCommentDetailModel model) {
		return model;
	}

}
