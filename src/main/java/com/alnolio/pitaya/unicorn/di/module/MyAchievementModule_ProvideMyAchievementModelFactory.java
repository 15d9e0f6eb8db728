/*
 * Supplies the achievement contract Model on demand. Each get() asks modelProvider for a
 * MyAchievementModel, passes it to MyAchievementModule.provideMyAchievementModel, and rejects a
 * null result. create() builds the same factory as the constructor does. The static proxy calls
 * the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAchievementModule_ProvideMyAchievementModelFactory implements Factory<MyAchievementContract.Model> {
  private final MyAchievementModule module;

  private final Provider<MyAchievementModel> modelProvider;

  public MyAchievementModule_ProvideMyAchievementModelFactory(MyAchievementModule module,
      Provider<MyAchievementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAchievementContract.Model get() {
    // Nothing is cached here, so every call runs modelProvider.get() first and then the module
    // method. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyAchievementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAchievementContract.Model> create(MyAchievementModule module,
      Provider<MyAchievementModel> modelProvider) {
    return new MyAchievementModule_ProvideMyAchievementModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyAchievementModule#provideMyAchievementModel(MyAchievementModel)}. */
  public static MyAchievementContract.Model proxyProvideMyAchievementModel(
      MyAchievementModule instance, MyAchievementModel model) {
    // Skips the null check that get() applies and returns the module's result as is.
    return instance.provideMyAchievementModel(model);
  }
}
