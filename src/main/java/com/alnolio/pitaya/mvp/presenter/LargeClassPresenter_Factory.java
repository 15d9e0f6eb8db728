/*
 * Builds LargeClassPresenter instances. get() calls the constructor with the model and view from
 * their providers. It then sets the error handler, Application, image loader and app manager
 * fields through the static setters of LargeClassPresenter_MembersInjector. Those four services
 * are therefore unavailable inside the presenter's constructor and are present once get() returns.
 * create packages the six providers into a factory, and newLargeClassPresenter builds a presenter
 * with none of the four fields set.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.LargeClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LargeClassPresenter_Factory implements Factory<LargeClassPresenter> {
    private final Provider<LargeClassContract.Model> modelProvider;
    private final Provider<LargeClassContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public LargeClassPresenter_Factory(Provider<LargeClassContract.Model> modelProvider, Provider<LargeClassContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LargeClassPresenter get() {
        LargeClassPresenter instance = new LargeClassPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters only assign fields, so their order does not matter. All of them must
        // run before the presenter's request methods pass mErrorHandler to their subscribers.
        LargeClassPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LargeClassPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LargeClassPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LargeClassPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static Factory<LargeClassPresenter> create(Provider<LargeClassContract.Model> modelProvider, Provider<LargeClassContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new LargeClassPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Without field injection, mErrorHandler stays null, and the presenter's CloudSubscriber
     * instances would receive that null.
     */
    public static LargeClassPresenter newLargeClassPresenter(LargeClassContract.Model model, LargeClassContract.View rootView) {
        return new LargeClassPresenter(model, rootView);
    }
}
