/*
 * Creates a CouponCourseListModel for Dagger by passing all three dependencies straight into its
 * constructor, with no field-injection step afterwards. Each get() asks the providers again and
 * builds a new model, while create() only wraps the three providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCourseListModel_Factory implements Factory<CouponCourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponCourseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponCourseListModel get() {
    // Provider values must follow the constructor's parameter order: repository manager, then
    // Gson, then Application.
    return new CouponCourseListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CouponCourseListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CouponCourseListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
