/*
 * Supplies TeacherIntroducePresenter instances to Dagger from six providers given to create or the
 * constructor. Every get() call asks each provider for one value and hands the six values to the
 * presenter constructor in its parameter order. The result is a new presenter each time, and
 * nothing is cached here.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherIntroducePresenter_Factory implements Factory<TeacherIntroducePresenter> {
  /**
   * Each provider field is final and set once; get() reads all six every time it runs.
   */
  private final Provider<TeacherIntroduceContract.Model> modelProvider;

  private final Provider<TeacherIntroduceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeacherIntroducePresenter_Factory(
      Provider<TeacherIntroduceContract.Model> modelProvider,
      Provider<TeacherIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A provider that throws stops construction, and no presenter is returned.
   */
  @Override
  public TeacherIntroducePresenter get() {
    return new TeacherIntroducePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory matching the constructor, for places that need a
   * Factory<TeacherIntroducePresenter> rather than a direct constructor call.
   */
  public static Factory<TeacherIntroducePresenter> create(
      Provider<TeacherIntroduceContract.Model> modelProvider,
      Provider<TeacherIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeacherIntroducePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
