/*
 * Builds RechargeRecordPresenter instances for Dagger from one Provider per constructor argument.
 * Each get() asks every provider for a value and passes the values to the constructor in this
 * order: model, view, error handler, application, image loader, app manager. This class caches
 * nothing itself, so each get() runs the constructor again. create is a static wrapper over the
 * constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenter_Factory implements Factory<RechargeRecordPresenter> {
  private final Provider<RechargeRecordContract.Model> modelProvider;
  
  private final Provider<RechargeRecordContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public RechargeRecordPresenter_Factory(Provider<RechargeRecordContract.Model> modelProvider, Provider<RechargeRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Every provider is queried on each call, so whatever it returns, shared or fresh, goes straight
   * into the new presenter. The argument order must match the presenter constructor's parameter
   * list.
   */
  public RechargeRecordPresenter get() {
    return new RechargeRecordPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
  }
  
  /**
   * Returns the factory typed as the Factory interface, so callers depend only on that interface.
   */
  public static Factory<RechargeRecordPresenter> create(Provider<RechargeRecordContract.Model> modelProvider, Provider<RechargeRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RechargeRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
