/*
 * Returns the View held by a TestModule through its provide method. get() throws
 * NullPointerException on a null view, and the static proxy skips that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    // The module sets its view only in its constructor, so every call yields the same object.
    return Preconditions.checkNotNull(module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  public static TestContract.View proxyProvideTestView(TestModule instance) {
    return instance.provideTestView();
  }
}
