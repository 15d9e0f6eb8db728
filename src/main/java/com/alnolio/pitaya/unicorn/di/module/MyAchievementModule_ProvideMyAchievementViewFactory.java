/*
 * Supplies the achievement contract View by calling MyAchievementModule.provideMyAchievementView
 * on each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAchievementModule_ProvideMyAchievementViewFactory implements Factory<MyAchievementContract.View> {
  private final MyAchievementModule module;

  public MyAchievementModule_ProvideMyAchievementViewFactory(MyAchievementModule module) {
    this.module = module;
  }

  @Override
  public MyAchievementContract.View get() {
    // The module returns its stored view. If that view is null, this throws NullPointerException
    // with the given message. Every get() repeats the call.
    return Preconditions.checkNotNull(
        module.provideMyAchievementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAchievementContract.View> create(MyAchievementModule module) {
    return new MyAchievementModule_ProvideMyAchievementViewFactory(module);
  }

  /** Proxies {@link MyAchievementModule#provideMyAchievementView()}. */
  public static MyAchievementContract.View proxyProvideMyAchievementView(
      MyAchievementModule instance) {
    // Returns the stored view directly, with no null check.
    return instance.provideMyAchievementView();
  }
}
