/*
 * Creates WechatClickModel for Dagger: the constructor receives the repository manager, then mGson
 * and mApplication are assigned through the static setters of WechatClickModel_MembersInjector.
 * Each get call reads all three providers once and returns a newly built instance. The static
 * newWechatClickModel performs only construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatClickModel_Factory implements Factory<WechatClickModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WechatClickModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WechatClickModel get() {
    // The fields can only be set once the instance exists, so they stay null between this line and
    // the two setter calls.
    WechatClickModel instance = new WechatClickModel(repositoryManagerProvider.get());
    WechatClickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WechatClickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WechatClickModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WechatClickModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still null, which bindWechat does not need, since
   * it uses only the repository manager.
   */
  public static WechatClickModel newWechatClickModel(IRepositoryManager repositoryManager) {
    return new WechatClickModel(repositoryManager);
  }
}
