/*
 * Dagger factory that supplies GlobalTestContract.Model by taking a GlobalTestModel from
 * modelProvider and passing it through the module's provideGlobalTestModel. get() resolves the
 * dependency on each call and rejects a null result, while proxyProvideGlobalTestModel calls the
 * same module method directly without that check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.sr.mvp.model.GlobalTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalTestModule_ProvideGlobalTestModelFactory implements Factory<GlobalTestContract.Model> {
  private final GlobalTestModule module;

  private final Provider<GlobalTestModel> modelProvider;

  public GlobalTestModule_ProvideGlobalTestModelFactory(
      GlobalTestModule module, Provider<GlobalTestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GlobalTestContract.Model get() {
    // Asks the provider first, then the module; a null from the module throws NullPointerException
    // with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideGlobalTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalTestContract.Model> create(
      GlobalTestModule module, Provider<GlobalTestModel> modelProvider) {
    return new GlobalTestModule_ProvideGlobalTestModelFactory(module, modelProvider);
  }

  /** Proxies {@link GlobalTestModule#provideGlobalTestModel(GlobalTestModel)}. */
  public static GlobalTestContract.Model proxyProvideGlobalTestModel(
      GlobalTestModule instance, GlobalTestModel model) {
    return instance.provideGlobalTestModel(model);
  }
}
