/*
 * Delivers SystemNotificationContract.Model to the graph. get() obtains a SystemNotificationModel
 * from modelProvider, passes it to SystemNotificationModule.provideSystemNotificationModel, and
 * null-checks the result. The module and provider are set once, at construction.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.SystemNotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNotificationModule_ProvideSystemNotificationModelFactory implements Factory<SystemNotificationContract.Model> {
  private final SystemNotificationModule module;

  /**
   * Called once inside each get(); the value is not stored here.
   */
  private final Provider<SystemNotificationModel> modelProvider;

  public SystemNotificationModule_ProvideSystemNotificationModelFactory(
      SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemNotificationContract.Model get() {
    // The provider is called before the module, so an error building the model surfaces first. A
    // null from the provider passes through the module unchanged and ends here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSystemNotificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemNotificationContract.Model> create(
      SystemNotificationModule module, Provider<SystemNotificationModel> modelProvider) {
    return new SystemNotificationModule_ProvideSystemNotificationModelFactory(module, modelProvider);
  }

  /** Proxies #provideSystemNotificationModel(SystemNotificationModel). */
  public static SystemNotificationContract.Model proxyProvideSystemNotificationModel(
      SystemNotificationModule instance, SystemNotificationModel model) {
    // Runs the module method on a ready model, with no null check.
    return instance.provideSystemNotificationModel(model);
  }
}
