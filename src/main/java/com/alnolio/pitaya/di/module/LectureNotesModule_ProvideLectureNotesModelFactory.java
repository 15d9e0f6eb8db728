/*
 * Supplies the lecture notes model contract. get() pulls a LectureNotesModel from the provider and
 * passes it through provideLectureNotesModel, which returns it as is. A null result throws. create
 * constructs the factory. proxyProvideLectureNotesModel applies the module method to a given
 * model, bypassing both the provider and the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LectureNotesContract;
import com.alnolio.pitaya.mvp.model.LectureNotesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LectureNotesModule_ProvideLectureNotesModelFactory implements Factory<LectureNotesContract.Model> {
  private final LectureNotesModule module;

  private final Provider<LectureNotesModel> modelProvider;

  public LectureNotesModule_ProvideLectureNotesModelFactory(
      LectureNotesModule module, Provider<LectureNotesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LectureNotesContract.Model get() {
    // Provider first, then module method; a null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLectureNotesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LectureNotesContract.Model> create(
      LectureNotesModule module, Provider<LectureNotesModel> modelProvider) {
    return new LectureNotesModule_ProvideLectureNotesModelFactory(module, modelProvider);
  }

  public static LectureNotesContract.Model proxyProvideLectureNotesModel(
      LectureNotesModule instance, LectureNotesModel model) {
    return instance.provideLectureNotesModel(model);
  }
}
