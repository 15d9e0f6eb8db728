/*
 * Builds InvitationCardModel objects for Dagger in two steps. The repository manager goes into the
 * constructor, and then Gson and Application are written into the new model's fields by the static
 * setters of InvitationCardModel_MembersInjector. Each get() reads all three providers again and
 * returns a new model, so this factory keeps no instance of its own.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCardModel_Factory implements Factory<InvitationCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitationCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvitationCardModel get() {
    InvitationCardModel instance = new InvitationCardModel(repositoryManagerProvider.get());
    // Field injection can only happen once the instance exists. Without these two calls, mGson and
    // mApplication stay null.
    InvitationCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvitationCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<InvitationCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvitationCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone. Unlike get(), it leaves mGson and
   * mApplication unset, so the caller must inject them.
   */
  public static InvitationCardModel newInvitationCardModel(IRepositoryManager repositoryManager) {
    return new InvitationCardModel(repositoryManager);
  }
}
