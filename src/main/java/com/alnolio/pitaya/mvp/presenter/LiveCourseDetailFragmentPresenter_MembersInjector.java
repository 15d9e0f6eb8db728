/*
 * Assigns the four service fields of a LiveCourseDetailFragmentPresenter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter. The presenter's
 * factory also calls these static setters directly, so both paths share the same assignment code.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("WeakerAccess")
public final class LiveCourseDetailFragmentPresenter_MembersInjector implements MembersInjector<LiveCourseDetailFragmentPresenter> {

    /**
     * Read once per injectMembers call; the other three providers follow the same rule.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LiveCourseDetailFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<LiveCourseDetailFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new LiveCourseDetailFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(LiveCourseDetailFragmentPresenter instance) {
        // Each setter writes one field and reads none, so the order of these four calls has no
        // effect on the result.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }


    /**
     * Called directly by LiveCourseDetailFragmentPresenter_Factory.get() right after construction;
     * it writes the package-visible field without any check.
     */
    public static void injectMErrorHandler(LiveCourseDetailFragmentPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(LiveCourseDetailFragmentPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(LiveCourseDetailFragmentPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(LiveCourseDetailFragmentPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

}
