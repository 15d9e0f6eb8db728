/*
 * Fills the Gson and Application fields of a MicroCourseCommentListModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. MicroCourseCommentListModel_Factory calls those same setters straight after
 * construction, so both paths assign the fields in the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseCommentListModel_MembersInjector implements MembersInjector<MicroCourseCommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseCommentListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroCourseCommentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MicroCourseCommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks the providers again, so two calls can assign different objects if the providers
   * do not return the same one.
   */
  @Override
  public void injectMembers(MicroCourseCommentListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles because the model's field has package access and
   * this class sits in the same package.
   */
  public static void injectMGson(MicroCourseCommentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MicroCourseCommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
