/*
 * Adapts CommentModule's model binding to a Factory for CommentContract.Model. On each get(),
 * modelProvider produces a CommentModel, the module maps it to the contract type, and a null
 * result is rejected.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentContract;
import com.alnolio.pitaya.mvp.model.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  /**
   * Queried on every get(), so whether a fresh model is returned each time depends on this
   * provider.
   */
  private final Provider<CommentModel> modelProvider;

  public CommentModule_ProvideCommentModelFactory(
      CommentModule module, Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // Provider first, module second. A null from either step surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.Model> create(
      CommentModule module, Provider<CommentModel> modelProvider) {
    return new CommentModule_ProvideCommentModelFactory(module, modelProvider);
  }

  /**
   * Passes an existing model straight to the module, bypassing the provider and the null check.
   */
  public static CommentContract.Model proxyProvideCommentModel(
      CommentModule instance, CommentModel model) {
    return instance.provideCommentModel(model);
  }
}
