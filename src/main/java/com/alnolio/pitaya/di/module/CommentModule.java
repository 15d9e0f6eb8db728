/*
 * Dagger module for the comment screen: supplies the view passed in and the CommentModel, each as
 * its contract type, once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CommentContract;
import com.alnolio.pitaya.mvp.model.CommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {
	/**
	 * Returned unchanged by provideCommentView; a null here makes injection throw NullPointerException.
	 */
	private CommentContract.View view;

	/**
	 * 构建CommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CommentModule(CommentContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CommentContract.View provideCommentView() {
		return this.view;
	}

	/**
	 * Dagger supplies CommentModel from its own binding; this method only exposes it as the
	 * contract type.
	 */
	@ActivityScope
	@Provides
	CommentContract.Model provideCommentModel(CommentModel model) {
		return model;
	}
}
