/*
 * Implements Dagger's Factory for the Scan2Contract.Model binding. get() takes a Scan2Model from
 * the provider, passes it through provideScan2Model and throws NullPointerException on a null
 * result. create() and the proxy are thin wrappers.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.Scan2Contract;
import com.alnolio.pitaya.mvp.model.Scan2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Scan2Module_ProvideScan2ModelFactory implements Factory<Scan2Contract.Model> {
  private final Scan2Module module;

  private final Provider<Scan2Model> modelProvider;

  public Scan2Module_ProvideScan2ModelFactory(Scan2Module module, Provider<Scan2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Scan2Contract.Model get() {
    // Nothing is cached, so each call asks the provider anew. Single-instance behaviour per
    // activity rests on the wrapping scope.
    return Preconditions.checkNotNull(module.provideScan2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scan2Contract.Model> create(Scan2Module module, Provider<Scan2Model> modelProvider) {
    return new Scan2Module_ProvideScan2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link Scan2Module#provideScan2Model(Scan2Model)}. */
  public static Scan2Contract.Model proxyProvideScan2Model(Scan2Module instance, Scan2Model model) {
    // Returns the module's result as is, null included.
    return instance.provideScan2Model(model);
  }
}
