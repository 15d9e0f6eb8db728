/*
 * Supplies MyNoteContract.Model on demand by asking a MyNoteModel provider for an instance and
 * passing it through MyNoteModule.provideMyNoteModel. A null result is rejected with a
 * NullPointerException.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.MyNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNoteModule_ProvideMyNoteModelFactory implements Factory<MyNoteContract.Model> {
  private final MyNoteModule module;

  /**
   * Queried on every get(), so whether calls share one MyNoteModel depends on how this provider
   * caches, not on this factory.
   */
  private final Provider<MyNoteModel> modelProvider;

  public MyNoteModule_ProvideMyNoteModelFactory(
      MyNoteModule module, Provider<MyNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyNoteContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyNoteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyNoteContract.Model> create(
      MyNoteModule module, Provider<MyNoteModel> modelProvider) {
    return new MyNoteModule_ProvideMyNoteModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MyNoteModule#provideMyNoteModel(MyNoteModel)}.
   */
  public static MyNoteContract.Model proxyProvideMyNoteModel(
      MyNoteModule instance, MyNoteModel model) {
    // Skips the null check done in get(), so a null from the module passes straight to the caller.
    return instance.provideMyNoteModel(model);
  }
}
