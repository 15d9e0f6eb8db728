/*
 * Implements Dagger's Factory that returns the view held by a Scan2Module. get() throws
 * NullPointerException if that view is null. The static proxy skips the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.Scan2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Scan2Module_ProvideScan2ViewFactory implements Factory<Scan2Contract.View> {
  private final Scan2Module module;

  public Scan2Module_ProvideScan2ViewFactory(Scan2Module module) {
    this.module = module;
  }

  @Override
  public Scan2Contract.View get() {
    // Reads the module's view at call time, so it reflects whatever the module held when it was
    // constructed.
    return Preconditions.checkNotNull(module.provideScan2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scan2Contract.View> create(Scan2Module module) {
    return new Scan2Module_ProvideScan2ViewFactory(module);
  }

  /** Proxies {@link Scan2Module#provideScan2View()}. */
  public static Scan2Contract.View proxyProvideScan2View(Scan2Module instance) {
    return instance.provideScan2View();
  }
}
