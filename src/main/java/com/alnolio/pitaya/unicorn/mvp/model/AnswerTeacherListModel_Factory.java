/*
 * Supplies AnswerTeacherListModel objects to Dagger. get() asks the repository-manager provider
 * for a value, passes it to the model's constructor, and then sets Gson and Application through
 * AnswerTeacherListModel_MembersInjector. create wraps the three providers in a new factory.
 * newAnswerTeacherListModel only runs the constructor, so a model made that way has null Gson and
 * Application fields until its members are injected.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerTeacherListModel_Factory implements Factory<AnswerTeacherListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnswerTeacherListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnswerTeacherListModel get() {
    // A fresh model is built on each get(). The two field injections come afterwards, so the
    // constructor runs while both fields are still null.
    AnswerTeacherListModel instance = new AnswerTeacherListModel(repositoryManagerProvider.get());
    AnswerTeacherListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnswerTeacherListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AnswerTeacherListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerTeacherListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AnswerTeacherListModel#AnswerTeacherListModel(IRepositoryManager)}.
   */
  public static AnswerTeacherListModel newAnswerTeacherListModel(
      IRepositoryManager repositoryManager) {
    return new AnswerTeacherListModel(repositoryManager);
  }
}
