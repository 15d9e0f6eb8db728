/*
 * Implements Dagger's Factory for the RecommendedTeacherContract.Model binding. get() asks the
 * stored provider for a RecommendedTeacherModel, passes it through the module's provide method and
 * rejects a null result. create() only wraps its two arguments. The static proxy calls the same
 * module method directly and has no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory implements Factory<RecommendedTeacherContract.Model> {
  private final RecommendedTeacherModule module;

  private final Provider<RecommendedTeacherModel> modelProvider;

  public RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory(RecommendedTeacherModule module, Provider<RecommendedTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendedTeacherContract.Model get() {
    // A null result throws NullPointerException with this message, so null never reaches the
    // injection site. The provider is asked again on every call and nothing is cached here, so one
    // model per activity scope depends on whatever wraps this factory.
    return Preconditions.checkNotNull(module.provideRecommendedTeacherModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendedTeacherContract.Model> create(RecommendedTeacherModule module, Provider<RecommendedTeacherModel> modelProvider) {
    return new RecommendedTeacherModule_ProvideRecommendedTeacherModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendedTeacherModule#provideRecommendedTeacherModel(RecommendedTeacherModel)}. */
  public static RecommendedTeacherContract.Model proxyProvideRecommendedTeacherModel(RecommendedTeacherModule instance, RecommendedTeacherModel model) {
    // This returns whatever the module method returns, null included.
    return instance.provideRecommendedTeacherModel(model);
  }
}
