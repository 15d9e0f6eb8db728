/*
 * Produces MyStudentCardContract.Model for injection: each get() pulls a MyStudentCardModel from
 * the supplied provider and passes it to MyStudentCardModule.provideMyStudentCardModel, which
 * returns it unchanged as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudentCardModule_ProvideMyStudentCardModelFactory implements Factory<MyStudentCardContract.Model> {
  private final MyStudentCardModule module;

  /**
   * Consulted once per get(); any caching of MyStudentCardModel instances is up to this provider,
   * not to this factory.
   */
  private final Provider<MyStudentCardModel> modelProvider;

  public MyStudentCardModule_ProvideMyStudentCardModelFactory(
      MyStudentCardModule module, Provider<MyStudentCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStudentCardContract.Model get() {
    // A null from the module method ends here in a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideMyStudentCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStudentCardContract.Model> create(
      MyStudentCardModule module, Provider<MyStudentCardModel> modelProvider) {
    return new MyStudentCardModule_ProvideMyStudentCardModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MyStudentCardModule#provideMyStudentCardModel(MyStudentCardModel)}.
   */
  public static MyStudentCardContract.Model proxyProvideMyStudentCardModel(
      MyStudentCardModule instance, MyStudentCardModel model) {
    // Bypasses the null check, returning whatever the module yields.
    return instance.provideMyStudentCardModel(model);
  }
}
