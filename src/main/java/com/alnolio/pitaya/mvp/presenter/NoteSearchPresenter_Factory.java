/*
 * Supplies NoteSearchPresenter instances for Dagger by holding one Provider per constructor
 * argument and reading each one inside get().
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can build the presenter without knowing its
 * constructor's arguments.
 */
public final class NoteSearchPresenter_Factory implements Factory<NoteSearchPresenter> {
  private final Provider<NoteSearchContract.Model> modelProvider;

  private final Provider<NoteSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until get() runs.
   */
  public NoteSearchPresenter_Factory(Provider<NoteSearchContract.Model> modelProvider,
      Provider<NoteSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteSearchPresenter get() {
    // Reads each provider once, in constructor order, and returns a new presenter per call, so
    // presenters built here never share a page counter.
    return new NoteSearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<NoteSearchPresenter> create(
      Provider<NoteSearchContract.Model> modelProvider,
      Provider<NoteSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor, but typed as a Factory for the component that uses
    // it.
    return new NoteSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
