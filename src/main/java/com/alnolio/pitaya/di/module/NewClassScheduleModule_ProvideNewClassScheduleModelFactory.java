/*
 * Creates NewClassScheduleContract.Model instances for injection. get() fetches a
 * NewClassScheduleModel from its provider and passes it through
 * NewClassScheduleModule.provideNewClassScheduleModel, which returns it as is. It then rejects a
 * null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;
import com.alnolio.pitaya.mvp.model.NewClassScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewClassScheduleModule_ProvideNewClassScheduleModelFactory implements Factory<NewClassScheduleContract.Model> {
  private final NewClassScheduleModule module;

  /**
   * Called on each get(); this factory keeps no instance of its own, so any reuse comes from the
   * provider.
   */
  private final Provider<NewClassScheduleModel> modelProvider;

  public NewClassScheduleModule_ProvideNewClassScheduleModelFactory(
      NewClassScheduleModule module, Provider<NewClassScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewClassScheduleContract.Model get() {
    // Fails fast with a NullPointerException and the message below if the resulting model is null.
    return Preconditions.checkNotNull(
        module.provideNewClassScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewClassScheduleContract.Model> create(
      NewClassScheduleModule module, Provider<NewClassScheduleModel> modelProvider) {
    return new NewClassScheduleModule_ProvideNewClassScheduleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NewClassScheduleModule#provideNewClassScheduleModel(NewClassScheduleModel)}.
   */
  public static NewClassScheduleContract.Model proxyProvideNewClassScheduleModel(
      NewClassScheduleModule instance, NewClassScheduleModel model) {
    // Calls the module directly, skipping the null check done in get().
    return instance.provideNewClassScheduleModel(model);
  }
}
