/*
 * Implements Dagger's Factory for the ReserveDetailsContract.Model binding. get() takes a
 * ReserveDetailsModel from the provider and hands it to provideSignInCodeModel. It throws
 * NullPointerException if the result is null. create() just wraps the module and provider given to
 * it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;
import com.alnolio.pitaya.mvp.model.ReserveDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReserveDetailsModule_ProvideSignInCodeModelFactory implements Factory<ReserveDetailsContract.Model> {
  private final ReserveDetailsModule module;

  private final Provider<ReserveDetailsModel> modelProvider;

  public ReserveDetailsModule_ProvideSignInCodeModelFactory(ReserveDetailsModule module, Provider<ReserveDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReserveDetailsContract.Model get() {
    // The provider is consulted on every call and this factory keeps nothing. A single instance
    // per activity therefore relies on the scoping applied around this factory.
    return Preconditions.checkNotNull(module.provideSignInCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReserveDetailsContract.Model> create(ReserveDetailsModule module,
      Provider<ReserveDetailsModel> modelProvider) {
    return new ReserveDetailsModule_ProvideSignInCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReserveDetailsModule#provideSignInCodeModel(ReserveDetailsModel)}. */
  public static ReserveDetailsContract.Model proxyProvideSignInCodeModel(ReserveDetailsModule instance,
      ReserveDetailsModel model) {
    // Direct call into the module; a null return passes through unchecked.
    return instance.provideSignInCodeModel(model);
  }
}
