/*
 * Yields NewAppointmentRecordContract.Model for injection. On each get() it obtains a
 * NewAppointmentRecordModel from its provider and hands it to
 * NewAppointmentRecordModule.provideNewAppointmentRecordModel, which returns the same object. It
 * then checks the result for null before returning it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.NewAppointmentRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAppointmentRecordModule_ProvideNewAppointmentRecordModelFactory implements Factory<NewAppointmentRecordContract.Model> {
  private final NewAppointmentRecordModule module;

  /**
   * Asked on every get(); whether repeated calls share one model depends on this provider.
   */
  private final Provider<NewAppointmentRecordModel> modelProvider;

  public NewAppointmentRecordModule_ProvideNewAppointmentRecordModelFactory(
      NewAppointmentRecordModule module, Provider<NewAppointmentRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAppointmentRecordContract.Model get() {
    // A null model from the provider would pass through the module unchanged and be turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNewAppointmentRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewAppointmentRecordContract.Model> create(
      NewAppointmentRecordModule module, Provider<NewAppointmentRecordModel> modelProvider) {
    return new NewAppointmentRecordModule_ProvideNewAppointmentRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NewAppointmentRecordModule#provideNewAppointmentRecordModel(NewAppointmentRecordModel)}.
   */
  public static NewAppointmentRecordContract.Model proxyProvideNewAppointmentRecordModel(
      NewAppointmentRecordModule instance, NewAppointmentRecordModel model) {
    // No null check on this path.
    return instance.provideNewAppointmentRecordModel(model);
  }
}
