/*
 * Supplies PostCourseModel instances to Dagger. It constructs the model with the repository
 * manager, then fills Gson and Application through the members injector's static methods. Each
 * get() creates a new instance and reads every provider again.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCourseModel_Factory implements Factory<PostCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostCourseModel get() {
    // Construction comes first because the field writes below need the instance, and the
    // constructor takes only the repository manager.
    PostCourseModel instance = new PostCourseModel(repositoryManagerProvider.get());
    PostCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PostCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link PostCourseModel#PostCourseModel(IRepositoryManager)}.
   */
  public static PostCourseModel newPostCourseModel(IRepositoryManager repositoryManager) {
    // Leaves Gson and Application unset, so they are null until injected.
    return new PostCourseModel(repositoryManager);
  }
}
