/*
 * Writes four dependencies into an existing UnicornLivePlayPresenter: error handler, application,
 * image loader and app manager. injectMembers takes one value from each stored provider and passes
 * it to the matching static setter. The presenter factory calls these same setters directly right
 * after it constructs an instance. The setters assign the presenter's fields directly, so those
 * fields must stay visible to this package.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornLivePlayPresenter_MembersInjector implements MembersInjector<UnicornLivePlayPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public UnicornLivePlayPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * The providers are kept unchanged, and nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<UnicornLivePlayPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new UnicornLivePlayPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(UnicornLivePlayPresenter instance) {
        // Each line draws a fresh value from its provider, so injecting the same instance twice
        // can assign different objects if a provider is unscoped. No field depends on another, so
        // the order of these four calls carries no meaning.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field assignment. A null argument is stored as is and replaces any earlier value; the
     * three setters below behave the same way.
     */
    public static void injectMErrorHandler(
            UnicornLivePlayPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            UnicornLivePlayPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(
            UnicornLivePlayPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(
            UnicornLivePlayPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
