/*
 * Creates MicroCourseCommentListModel objects from three providers: a repository manager for the
 * constructor, plus a Gson and an Application for two fields. Each get() builds a model and then
 * sets both fields through the static setters on MicroCourseCommentListModel_MembersInjector. The
 * factory keeps no instance of its own, so every get() returns a fresh model; whether the Gson or
 * Application is shared depends only on what the providers hand back.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCourseCommentListModel_Factory implements Factory<MicroCourseCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseCommentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCourseCommentListModel get() {
    // Construction has to come first because the field setters need an existing instance to write
    // into; the repository manager is the only constructor argument.
    MicroCourseCommentListModel instance = new MicroCourseCommentListModel(repositoryManagerProvider.get());
    MicroCourseCommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroCourseCommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Convenience entry point that returns a new factory bound to the same three providers, in the
   * same order as the constructor.
   */
  public static Factory<MicroCourseCommentListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCourseCommentListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null until something injects them
   * afterwards.
   */
  public static MicroCourseCommentListModel newMicroCourseCommentListModel(
      IRepositoryManager repositoryManager) {
    return new MicroCourseCommentListModel(repositoryManager);
  }
}
