/*
 * Turns the model binding of CommentDetailHideKeyBoardModule into a Factory for
 * CommentDetailContract.Model. Each get() first asks modelProvider for a concrete
 * CommentDetailHideKeyBoardModel, then passes it through the module's provide method, then checks
 * that the result is not null. create builds the factory from its two dependencies, and the static
 * proxy skips the provider entirely.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.CommentDetailHideKeyBoardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory implements Factory<CommentDetailContract.Model> {
  private final CommentDetailHideKeyBoardModule module;

  /**
   * Source of the concrete model. get() calls it on every request, so any reuse of one instance
   * depends on the provider passed in.
   */
  private final Provider<CommentDetailHideKeyBoardModel> modelProvider;

  public CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory(
      CommentDetailHideKeyBoardModule module,
      Provider<CommentDetailHideKeyBoardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentDetailContract.Model get() {
    // The inner call runs first: the provider builds the model, and the module then returns it as
    // the contract type.
    return Preconditions.checkNotNull(
        module.provideCommentDetailHideKeyBoardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentDetailContract.Model> create(
      CommentDetailHideKeyBoardModule module,
      Provider<CommentDetailHideKeyBoardModel> modelProvider) {
    return new CommentDetailHideKeyBoardModule_ProvideCommentDetailHideKeyBoardModelFactory(
        module, modelProvider);
  }

  /**
   * Takes a model that is already built, so neither the provider nor the null check is involved.
   */
  public static CommentDetailContract.Model proxyProvideCommentDetailHideKeyBoardModel(
      CommentDetailHideKeyBoardModule instance,
      CommentDetailHideKeyBoardModel model) {
    return instance.provideCommentDetailHideKeyBoardModel(model);
  }
}
