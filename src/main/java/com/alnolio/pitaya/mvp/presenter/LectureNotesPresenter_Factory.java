/*
 * Builds a LectureNotesPresenter by pulling one value from each of six providers and passing them
 * to its injected constructor. Nothing is assigned after construction, so the instance is complete
 * as soon as get() returns it.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.LectureNotesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("WeakerAccess")
public final class LectureNotesPresenter_Factory implements Factory<LectureNotesPresenter> {

    /**
     * Every provider is read again on each get() call, so whether two presenters share a model,
     * view or service depends on each provider's scope.
     */
    private final Provider<LectureNotesContract.Model> modelProvider;

    private final Provider<LectureNotesContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LectureNotesPresenter_Factory(Provider<LectureNotesContract.Model> modelProvider, Provider<LectureNotesContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LectureNotesPresenter get() {
        // Argument order must match the constructor exactly: model, view, error handler,
        // application, image loader, app manager.
        return new LectureNotesPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the providers in the same order it does.
     */
    public static Factory<LectureNotesPresenter> create(Provider<LectureNotesContract.Model> modelProvider, Provider<LectureNotesContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LectureNotesPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
