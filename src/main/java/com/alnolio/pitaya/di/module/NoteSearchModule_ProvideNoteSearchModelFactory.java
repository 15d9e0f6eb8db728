/*
 * Supplies the NoteSearchContract.Model binding. Each get() pulls a NoteSearchModel from
 * modelProvider, passes it through NoteSearchModule.provideNoteSearchModel, and rejects null.
 * create and the proxy give static access to the same steps.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.NoteSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteSearchModule_ProvideNoteSearchModelFactory implements Factory<NoteSearchContract.Model> {
  private final NoteSearchModule module;

  /**
   * Called once per get(), so any sharing of the model comes from this provider.
   */
  private final Provider<NoteSearchModel> modelProvider;

  public NoteSearchModule_ProvideNoteSearchModelFactory(NoteSearchModule module, Provider<NoteSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteSearchContract.Model get() {
    // The module adds nothing to the value, so a null failure here comes from modelProvider.
    return Preconditions.checkNotNull(module.provideNoteSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteSearchContract.Model> create(NoteSearchModule module, Provider<NoteSearchModel> modelProvider) {
    return new NoteSearchModule_ProvideNoteSearchModelFactory(module, modelProvider);
  }

  /**
   * Delegates to the module without checking for null.
   */
  public static NoteSearchContract.Model proxyProvideNoteSearchModel(NoteSearchModule instance, NoteSearchModel model) {
    return instance.provideNoteSearchModel(model);
  }
}
