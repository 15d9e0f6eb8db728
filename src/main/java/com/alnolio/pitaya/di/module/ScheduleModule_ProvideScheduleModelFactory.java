/*
 * Implements Dagger's Factory for the ScheduleContract.Model binding. get() asks the provider for
 * a ScheduleModel and routes it through provideScheduleModel. It throws NullPointerException if
 * the result is null. create() only wraps the module and provider.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.model.ScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleModule_ProvideScheduleModelFactory implements Factory<ScheduleContract.Model> {
  private final ScheduleModule module;

  private final Provider<ScheduleModel> modelProvider;

  public ScheduleModule_ProvideScheduleModelFactory(ScheduleModule module, Provider<ScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScheduleContract.Model get() {
    // The provider is called every time and the result is not kept. One model per activity
    // therefore comes from the enclosing scope, not from here.
    return Preconditions.checkNotNull(module.provideScheduleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.Model> create(ScheduleModule module, Provider<ScheduleModel> modelProvider) {
    return new ScheduleModule_ProvideScheduleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScheduleModule#provideScheduleModel(ScheduleModel)}. */
  public static ScheduleContract.Model proxyProvideScheduleModel(ScheduleModule instance, ScheduleModel model) {
    // Calls the module directly; a null result is returned unchecked.
    return instance.provideScheduleModel(model);
  }
}
