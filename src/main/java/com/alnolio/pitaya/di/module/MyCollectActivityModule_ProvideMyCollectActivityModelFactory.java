/*
 * Produces MyCollectActivityContract.Model for Dagger. Each get() takes a MyCollectActivityModel
 * from modelProvider and passes it through the module's provideMyCollectActivityModel. It throws a
 * NullPointerException if the module returns null. create assembles the factory.
 * proxyProvideMyCollectActivityModel calls the module directly with a model the caller already
 * holds, without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;
import com.alnolio.pitaya.mvp.model.MyCollectActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectActivityModule_ProvideMyCollectActivityModelFactory implements Factory<MyCollectActivityContract.Model> {
  private final MyCollectActivityModule module;

  /**
   * Called on every get(), so model reuse depends on how this provider is bound.
   */
  private final Provider<MyCollectActivityModel> modelProvider;

  public MyCollectActivityModule_ProvideMyCollectActivityModelFactory(
      MyCollectActivityModule module, Provider<MyCollectActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCollectActivityContract.Model get() {
    // A null from the module stops here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideMyCollectActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectActivityContract.Model> create(MyCollectActivityModule module,
      Provider<MyCollectActivityModel> modelProvider) {
    return new MyCollectActivityModule_ProvideMyCollectActivityModelFactory(module, modelProvider);
  }

  public static MyCollectActivityContract.Model proxyProvideMyCollectActivityModel(
      MyCollectActivityModule instance, MyCollectActivityModel model) {
    return instance.provideMyCollectActivityModel(model);
  }
}
