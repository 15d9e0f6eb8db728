/*
 * Exposes the SpecialColumnDetailContract.View held by a SpecialColumnDetailModule to the graph,
 * asking the module for it on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory implements Factory<SpecialColumnDetailContract.View> {
  private final SpecialColumnDetailModule module;

  public SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory(
      SpecialColumnDetailModule module) {
    this.module = module;
  }

  @Override
  public SpecialColumnDetailContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException with the message
    // below, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor; the module is not consulted until get() is called.
   */
  public static Factory<SpecialColumnDetailContract.View> create(
      SpecialColumnDetailModule module) {
    return new SpecialColumnDetailModule_ProvideSpecialColumnDetailViewFactory(module);
  }

  /** Proxies #provideSpecialColumnDetailView(). */
  public static SpecialColumnDetailContract.View proxyProvideSpecialColumnDetailView(
      SpecialColumnDetailModule instance) {
    // Returns the module's View directly, null included.
    return instance.provideSpecialColumnDetailView();
  }
}
