/*
 * Builds ShortVideoListModel instances for Dagger, handing each new model a repository manager
 * taken from the held provider. No field injection happens here.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoListModel_Factory implements Factory<ShortVideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShortVideoListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShortVideoListModel get() {
    // Each call constructs a new model. This factory keeps no instance between calls, so any reuse
    // depends on whoever holds it.
    return new ShortVideoListModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static Factory<ShortVideoListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShortVideoListModel_Factory(repositoryManagerProvider);
  }
}
