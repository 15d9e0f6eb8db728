/*
 * Dagger module for the comment-detail screen. The view is the instance passed to the constructor,
 * and the model binding hands back whatever CommentDetailHideKeyBoardModel Dagger constructs.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.CommentDetailHideKeyBoardModel;

import dagger.Provides;

@dagger.Module
public class CommentDetailHideKeyBoardModule {
	/**
	 * Kept for the module's lifetime and returned unchanged by the view provider. A null passed in
	 * only fails later, when the view factory's get() runs.
	 */
	private CommentDetailContract.View view;

	/**
	 * 构建CommentDetailHideKeyBoardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CommentDetailHideKeyBoardModule(CommentDetailContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CommentDetailContract.View provideCommentDetailHideKeyBoardView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	CommentDetailContract.Model provideCommentDetailHideKeyBoardModel(CommentDetailHideKeyBoardModel model) {
		return model;
	}

}
