/*
 * Builds a LiveCourseDetailFragmentPresenter in two steps. The constructor receives only the model
 * and view, then the four service fields are filled through the members injector's static setters.
 * get() performs both steps, so a presenter it returns is fully populated.
 * newLiveCourseDetailFragmentPresenter performs only the first step and returns a presenter whose
 * service fields are still unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("WeakerAccess")
public final class LiveCourseDetailFragmentPresenter_Factory implements Factory<LiveCourseDetailFragmentPresenter> {
    /**
     * This provider and the next one feed only the constructor; the remaining four feed field
     * injection.
     */
    private final Provider<LiveCourseDetailFragmentContract.Model> modelProvider;

    private final Provider<LiveCourseDetailFragmentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LiveCourseDetailFragmentPresenter_Factory(
            Provider<LiveCourseDetailFragmentContract.Model> modelProvider,
            Provider<LiveCourseDetailFragmentContract.View> rootViewProvider,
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
    public LiveCourseDetailFragmentPresenter get() {
        // The instance has to exist before the setters run, since they write into its fields; each
        // provider is read once per get() call.
        LiveCourseDetailFragmentPresenter liveCourseDetailFragmentPresenter = newLiveCourseDetailFragmentPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are set right after construction and before the presenter is returned, so a
        // caller of get() never receives a presenter without its error handler.
        LiveCourseDetailFragmentPresenter_MembersInjector.injectMErrorHandler(liveCourseDetailFragmentPresenter, mErrorHandlerProvider.get());
        LiveCourseDetailFragmentPresenter_MembersInjector.injectMApplication(liveCourseDetailFragmentPresenter, mApplicationProvider.get());
        LiveCourseDetailFragmentPresenter_MembersInjector.injectMImageLoader(liveCourseDetailFragmentPresenter, mImageLoaderProvider.get());
        LiveCourseDetailFragmentPresenter_MembersInjector.injectMAppManager(liveCourseDetailFragmentPresenter, mAppManagerProvider.get());
        return liveCourseDetailFragmentPresenter;
    }

    /**
     * Takes the providers in the same order as the constructor: constructor arguments first, field
     * values after.
     */
    public static Factory<LiveCourseDetailFragmentPresenter> create(
            Provider<LiveCourseDetailFragmentContract.Model> modelProvider,
            Provider<LiveCourseDetailFragmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LiveCourseDetailFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs without field injection, so a caller using it directly must fill the four service
     * fields itself.
     */
    public static LiveCourseDetailFragmentPresenter newLiveCourseDetailFragmentPresenter(LiveCourseDetailFragmentContract.Model model, LiveCourseDetailFragmentContract.View rootView) {
        return new LiveCourseDetailFragmentPresenter(model, rootView);
    }

}
