/*
 * Supplies wired PreviewCourseModel instances. get() calls the constructor with the repository
 * manager from its provider, then sets the two injected fields through the members injector's
 * static setters. The factory keeps only the three providers and no instance of its own, so every
 * get() makes a new model and asks each provider once.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewCourseModel_Factory implements Factory<PreviewCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewCourseModel get() {
    // Construction has to come first, since the field setters need an existing instance to write
    // to.
    PreviewCourseModel instance = new PreviewCourseModel(repositoryManagerProvider.get());
    PreviewCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PreviewCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model through the constructor only, so mGson and mApplication stay unset until a
  // members injector or the static setters fill them.
  public static PreviewCourseModel newPreviewCourseModel(IRepositoryManager repositoryManager) {
    return new PreviewCourseModel(repositoryManager);
  }
}
