/*
 * Returns the class schedule View held by the module. get calls its provide method and throws on
 * null, create wraps a module, and the proxy makes the same call unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassScheduleModule_ProvideClassScheduleViewFactory implements Factory<ClassScheduleContract.View> {
  private final ClassScheduleModule module;

  public ClassScheduleModule_ProvideClassScheduleViewFactory(ClassScheduleModule module) {
    this.module = module;
  }

  @Override
  public ClassScheduleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassScheduleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassScheduleContract.View> create(ClassScheduleModule module) {
    return new ClassScheduleModule_ProvideClassScheduleViewFactory(module);
  }

  /**
   * Proxies {@link ClassScheduleModule#provideClassScheduleView()}.
   */
  public static ClassScheduleContract.View proxyProvideClassScheduleView(ClassScheduleModule instance) {
    // A null view reaches the caller here, where get would have thrown.
    return instance.provideClassScheduleView();
  }
}
