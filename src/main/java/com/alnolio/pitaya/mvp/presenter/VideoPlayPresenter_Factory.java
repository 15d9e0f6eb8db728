/*
 * Creates VideoPlayPresenter objects. Each get call asks each of the six providers for one value
 * and passes the values to the constructor in its parameter order. No field is set after
 * construction, since the presenter takes all its dependencies through the constructor. create
 * only bundles the providers into a new factory, and no provider is read until get is called.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
    /**
     * Held for the lifetime of the factory and read again on each get call, so the scope of the
     * returned values comes from the providers.
     */
    private final Provider<VideoPlayContract.Model> modelProvider;
    private final Provider<VideoPlayContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public VideoPlayPresenter_Factory(Provider<VideoPlayContract.Model> modelProvider, Provider<VideoPlayContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public VideoPlayPresenter get() {
        // Argument order must match the constructor: model, view, error handler, application,
        // image loader, app manager.
        VideoPlayPresenter instance = new VideoPlayPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    public static Factory<VideoPlayPresenter> create(Provider<VideoPlayContract.Model> modelProvider, Provider<VideoPlayContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoPlayPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
