/*
 * Builds TurnMsgModel by handing the repository manager, Gson and Application from its providers
 * directly to the constructor. No field-injection step follows, and each get creates a new
 * instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnMsgModel_Factory implements Factory<TurnMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TurnMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TurnMsgModel get() {  
    // Resolves the providers in argument order: repository manager, Gson, then Application.
    return new TurnMsgModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TurnMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // Stores the providers only; nothing is resolved before get.
    return new TurnMsgModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
