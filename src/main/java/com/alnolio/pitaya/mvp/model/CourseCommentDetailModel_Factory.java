/*
 * Produces a CourseCommentDetailModel for Dagger by resolving the repository manager, Gson and
 * Application providers and passing them to the constructor, building a new model on every get()
 * call. The static create() method only stores the providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentDetailModel_Factory implements Factory<CourseCommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseCommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseCommentDetailModel get() {
    // The model needs nothing after construction, since all three dependencies enter through its
    // constructor.
    return new CourseCommentDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CourseCommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseCommentDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
