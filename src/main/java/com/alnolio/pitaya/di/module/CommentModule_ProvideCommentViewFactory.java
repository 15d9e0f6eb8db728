/*
 * Supplies CommentContract.View through CommentModule. Every get() asks the module for the view
 * and throws rather than return null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {
  private final CommentModule module;

  public CommentModule_ProvideCommentViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    // Fails fast with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(
        module.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.View> create(CommentModule module) {
    return new CommentModule_ProvideCommentViewFactory(module);
  }

  /**
   * Direct call into the module, without get()'s null check.
   */
  public static CommentContract.View proxyProvideCommentView(CommentModule instance) {
    return instance.provideCommentView();
  }
}
