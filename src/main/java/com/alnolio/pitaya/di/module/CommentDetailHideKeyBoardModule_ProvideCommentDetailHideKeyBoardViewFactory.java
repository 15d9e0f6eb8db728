/*
 * Exposes the view stored in CommentDetailHideKeyBoardModule as a Factory for
 * CommentDetailContract.View. get() returns that same stored object on every call.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory implements Factory<CommentDetailContract.View> {
  private final CommentDetailHideKeyBoardModule module;

  public CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory(
      CommentDetailHideKeyBoardModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailContract.View get() {
    // The module returns its constructor argument, so a module built with a null view fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommentDetailHideKeyBoardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.View> create(
      CommentDetailHideKeyBoardModule module) {
    return new CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardViewFactory(module);
  }

  /**
   * Static shortcut that returns the module's view without the null check.
   */
  public static CommentDetailContract.View proxyProvideCommentDetailHideKeyBoardView(
      CommentDetailHideKeyBoardModule instance) {
    return instance.provideCommentDetailHideKeyBoardView();
  }
}
