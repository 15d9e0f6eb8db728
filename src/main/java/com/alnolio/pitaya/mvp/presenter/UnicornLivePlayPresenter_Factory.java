/*
 * Builds UnicornLivePlayPresenter instances in two steps. First it constructs the presenter from a
 * model and a view. Then it writes four more collaborators (error handler, application, image
 * loader and app manager) into the presenter's fields through the static setters of
 * UnicornLivePlayPresenter_MembersInjector. Each of the six dependencies is held as a Provider in
 * a final field. get() asks every provider again on each call, so whether two presenters share an
 * object depends on how each provider is scoped.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornLivePlayPresenter_Factory implements Factory<UnicornLivePlayPresenter> {
    /**
     * The model and view providers feed the presenter's constructor. The other four providers feed
     * field injection after construction.
     */
    private final Provider<UnicornLivePlayContract.Model> modelProvider;

    private final Provider<UnicornLivePlayContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public UnicornLivePlayPresenter_Factory(
            Provider<UnicornLivePlayContract.Model> modelProvider,
            Provider<UnicornLivePlayContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public UnicornLivePlayPresenter get() {
        // Construction must come first because the injector setters need an existing instance. As
        // a result, the four injected fields are still unset while the presenter's constructor
        // runs.
        UnicornLivePlayPresenter instance =
                new UnicornLivePlayPresenter(modelProvider.get(), rootViewProvider.get());
        UnicornLivePlayPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        UnicornLivePlayPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        UnicornLivePlayPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        UnicornLivePlayPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation path that matches the public constructor. The providers are stored exactly
     * as given, with no null checks.
     */
    public static Factory<UnicornLivePlayPresenter> create(
            Provider<UnicornLivePlayContract.Model> modelProvider,
            Provider<UnicornLivePlayContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new UnicornLivePlayPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Proxies {@link UnicornLivePlayPresenter#UnicornLivePlayPresenter(UnicornLivePlayContract.Model,
     * UnicornLivePlayContract.View)}
     */
    public static UnicornLivePlayPresenter newUnicornLivePlayPresenter(
            UnicornLivePlayContract.Model model, UnicornLivePlayContract.View rootView) {
        // Builds a presenter from an already resolved model and view and runs no field injection.
        // The error handler, application, image loader and app manager fields stay null until the
        // injector setters are applied.
        return new UnicornLivePlayPresenter(model, rootView);
    }
}
