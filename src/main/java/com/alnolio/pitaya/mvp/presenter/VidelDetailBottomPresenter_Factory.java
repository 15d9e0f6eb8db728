/*
 * Creates VidelDetailBottomPresenter by passing all six dependencies straight to its injectable
 * constructor. Because the presenter takes everything through that constructor, there is no
 * separate field-injection step after construction. The six providers are stored when the factory
 * is created. Each get() call resolves all six again, in the constructor's parameter order.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VidelDetailBottomPresenter_Factory implements Factory<VidelDetailBottomPresenter> {
    /**
     * Each provider maps to exactly one constructor parameter. Together they cover the model,
     * view, error handler, application, image loader and app manager.
     */
    private final Provider<VidelDetailBottomContract.Model> modelProvider;

    private final Provider<VidelDetailBottomContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VidelDetailBottomPresenter_Factory(
            Provider<VidelDetailBottomContract.Model> modelProvider,
            Provider<VidelDetailBottomContract.View> rootViewProvider,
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

    @Override
    public VidelDetailBottomPresenter get() {
        // The argument order must match the constructor's signature: model, view, handler,
        // application, image loader, app manager. Every call builds a new presenter from freshly
        // resolved values.
        return new VidelDetailBottomPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static creation path that mirrors the public constructor. The providers are kept unchanged
     * and are not resolved until get() is called.
     */
    public static Factory<VidelDetailBottomPresenter> create(
            Provider<VidelDetailBottomContract.Model> modelProvider,
            Provider<VidelDetailBottomContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VidelDetailBottomPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
