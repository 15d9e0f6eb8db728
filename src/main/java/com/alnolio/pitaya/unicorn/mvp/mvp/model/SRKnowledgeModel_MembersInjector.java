/*
 * Sets SRKnowledgeModel's two injected fields after it has been constructed. injectMembers reads
 * each provider once and passes the value to a static setter, and SRKnowledgeModel_Factory.get()
 * calls the same setters directly. Direct assignment works because the fields are package-private
 * and this class is in the same package.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRKnowledgeModel_MembersInjector
    implements MembersInjector<SRKnowledgeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRKnowledgeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRKnowledgeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRKnowledgeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SRKnowledgeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any existing value without a check, so passing null clears the field.
   */
  public static void injectMGson(SRKnowledgeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SRKnowledgeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
