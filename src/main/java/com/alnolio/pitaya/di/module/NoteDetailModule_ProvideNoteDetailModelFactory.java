/*
 * Produces the NoteDetailContract.Model binding. Each get() takes a NoteDetailModel from
 * modelProvider, passes it through NoteDetailModule.provideNoteDetailModel, and null-checks the
 * result. The static members offer the same wiring without a factory instance.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.NoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailModelFactory implements Factory<NoteDetailContract.Model> {
  private final NoteDetailModule module;

  /**
   * Consulted once per get(), so whether the model is shared depends on this provider.
   */
  private final Provider<NoteDetailModel> modelProvider;

  public NoteDetailModule_ProvideNoteDetailModelFactory(NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailContract.Model get() {
    // A null from modelProvider passes through the module unchanged and makes checkNotNull throw
    // here.
    return Preconditions.checkNotNull(module.provideNoteDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.Model> create(NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {
    return new NoteDetailModule_ProvideNoteDetailModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's result without the null check.
   */
  public static NoteDetailContract.Model proxyProvideNoteDetailModel(NoteDetailModule instance, NoteDetailModel model) {
    return instance.provideNoteDetailModel(model);
  }
}
