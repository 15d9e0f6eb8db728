/*
 * Fills the four injectable fields of a LargeClassPresenter once the presenter already exists. The
 * constructor stores one Provider per field, and injectMembers pulls a value from each provider
 * and hands it to the matching static setter. The static setters also work on their own, without
 * an injector instance, for code that already holds the values.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("WeakerAccess")
public final class LargeClassPresenter_MembersInjector implements MembersInjector<LargeClassPresenter> {

    /**
     * Read once on every injectMembers call, so whether presenters share one handler depends on
     * how this provider is scoped.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LargeClassPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the four providers in the same order as the
     * fields.
     */
    public static MembersInjector<LargeClassPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new LargeClassPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(LargeClassPresenter instance) {
        // Each setter only assigns one field and reads nothing, so no step depends on another and
        // the order of these four calls does not change the result.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }


    /**
     * Writes the presenter's field directly, so that field must be visible from this package
     * rather than private.
     */
    public static void injectMErrorHandler(LargeClassPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(LargeClassPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(LargeClassPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(LargeClassPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
