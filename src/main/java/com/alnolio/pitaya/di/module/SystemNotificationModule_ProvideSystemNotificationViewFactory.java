/*
 * Supplies the SystemNotificationContract.View held by a SystemNotificationModule, asking the
 * module again on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemNotificationModule_ProvideSystemNotificationViewFactory implements Factory<SystemNotificationContract.View> {
  private final SystemNotificationModule module;

  public SystemNotificationModule_ProvideSystemNotificationViewFactory(
      SystemNotificationModule module) {
    this.module = module;
  }

  @Override
  public SystemNotificationContract.View get() {
    // A module built with a null View makes this throw NullPointerException with the message
    // below, so no consumer receives null.
    return Preconditions.checkNotNull(
        module.provideSystemNotificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module is not read until get() is called.
   */
  public static Factory<SystemNotificationContract.View> create(SystemNotificationModule module) {
    return new SystemNotificationModule_ProvideSystemNotificationViewFactory(module);
  }

  /** Proxies #provideSystemNotificationView(). */
  public static SystemNotificationContract.View proxyProvideSystemNotificationView(
      SystemNotificationModule instance) {
    // Returns the module's View directly, null included.
    return instance.provideSystemNotificationView();
  }
}
