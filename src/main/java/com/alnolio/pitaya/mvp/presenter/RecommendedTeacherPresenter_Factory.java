/*
 * Builds RecommendedTeacherPresenter instances for Dagger by holding one Provider for each of the
 * six constructor arguments. On each get() it asks every provider for a value and calls the
 * constructor with them in order: model, view, error handler, application, image loader, app
 * manager. It keeps no instance between calls. create wraps the constructor behind the Factory
 * interface.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedTeacherPresenter_Factory implements Factory<RecommendedTeacherPresenter> {
  private final Provider<RecommendedTeacherContract.Model> modelProvider;
  
  private final Provider<RecommendedTeacherContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public RecommendedTeacherPresenter_Factory(Provider<RecommendedTeacherContract.Model> modelProvider, Provider<RecommendedTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Each call builds a new presenter from fresh provider lookups. Whether the dependencies are
   * shared depends on what each provider returns, not on this class. The argument order must match
   * the constructor.
   */
  public RecommendedTeacherPresenter get() {
    return new RecommendedTeacherPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
  }
  
  /**
   * Static entry point that returns the factory as the Factory interface rather than as this
   * concrete type.
   */
  public static Factory<RecommendedTeacherPresenter> create(Provider<RecommendedTeacherContract.Model> modelProvider, Provider<RecommendedTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RecommendedTeacherPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
