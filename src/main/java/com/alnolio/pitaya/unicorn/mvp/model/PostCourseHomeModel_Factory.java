/*
 * Supplies PostCourseHomeModel instances to Dagger. It constructs the model with the repository
 * manager from its provider, then writes Gson and Application through the members injector. Every
 * get() returns a new object and queries all three providers again.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCourseHomeModel_Factory implements Factory<PostCourseHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostCourseHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostCourseHomeModel get() {
    // The instance must exist before its fields can be written, and its constructor takes only the
    // repository manager.
    PostCourseHomeModel instance = new PostCourseHomeModel(repositoryManagerProvider.get());
    PostCourseHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostCourseHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PostCourseHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostCourseHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link PostCourseHomeModel#PostCourseHomeModel(IRepositoryManager)}.
   */
  public static PostCourseHomeModel newPostCourseHomeModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor: the two injected fields remain null until something fills them.
    return new PostCourseHomeModel(repositoryManager);
  }
}
