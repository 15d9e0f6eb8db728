/*
 * Supplies the MyCollectActivityContract.View stored in a MyCollectActivityModule. get() reads the
 * view and throws a NullPointerException when it is null. proxyProvideMyCollectActivityView
 * returns the same view with no check. create wraps a module in a new factory.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectActivityModule_ProvideMyCollectActivityViewFactory implements Factory<MyCollectActivityContract.View> {
  private final MyCollectActivityModule module;

  public MyCollectActivityModule_ProvideMyCollectActivityViewFactory(
      MyCollectActivityModule module) {
    this.module = module;
  }

  @Override
  public MyCollectActivityContract.View get() {
    return Preconditions.checkNotNull(module.provideMyCollectActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectActivityContract.View> create(MyCollectActivityModule module) {
    return new MyCollectActivityModule_ProvideMyCollectActivityViewFactory(module);
  }

  public static MyCollectActivityContract.View proxyProvideMyCollectActivityView(
      MyCollectActivityModule instance) {
    return instance.provideMyCollectActivityView();
  }
}
