/*
 * Creates CourseQaListModel for the injection graph. get() builds the model from the repository
 * manager provider and then sets mGson and mApplication through
 * CourseQaListModel_MembersInjector's static setters, so the fields are filled only after the
 * constructor returns. create() just stores the three providers in a new factory.
 * newCourseQaListModel runs the constructor without setting either field.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseQaListModel_Factory implements Factory<CourseQaListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseQaListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseQaListModel get() {
    // Each get() call yields a fresh model, and the providers are queried every time rather than
    // cached here.
    CourseQaListModel instance = new CourseQaListModel(repositoryManagerProvider.get());
    CourseQaListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseQaListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseQaListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseQaListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CourseQaListModel#CourseQaListModel(IRepositoryManager)}. */
  public static CourseQaListModel newCourseQaListModel(
      IRepositoryManager repositoryManager) {
    return new CourseQaListModel(repositoryManager);
  }
}
