/*
 * Fills five injectable fields of an already built VideoDownloadingPresenter from providers. The
 * providers are captured once, through the constructor or create. Each injectMembers call asks
 * every provider for one value and hands it to the matching static setter, which writes the
 * presenter field directly. The static setters can also be called one at a time by other code that
 * builds the presenter, so each field assignment lives in exactly one place.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class VideoDownloadingPresenter_MembersInjector implements MembersInjector<VideoDownloadingPresenter> {
    /**
     * Each provider is read again on every injectMembers call, so whether the presenter gets a
     * shared or a fresh object depends on the provider's own scoping, not on this class.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<IWXAPI> mIWXAPIProvider;

    public VideoDownloadingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIWXAPIProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mIWXAPIProvider = mIWXAPIProvider;
    }

    public static MembersInjector<VideoDownloadingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIWXAPIProvider) {
        return new VideoDownloadingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIWXAPIProvider);
    }

    @Override
    public void injectMembers(VideoDownloadingPresenter instance) {
        // Values are fetched and assigned in this fixed order; a provider that throws leaves the
        // later fields unset on the instance.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMIWXAPI(instance, mIWXAPIProvider.get());
    }

    public static void injectMErrorHandler(VideoDownloadingPresenter instance, RxErrorHandler mErrorHandler) {
        // Writes the field directly, so the presenter field must stay non-private and in this
        // package.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(VideoDownloadingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(VideoDownloadingPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(VideoDownloadingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMIWXAPI(VideoDownloadingPresenter instance, IWXAPI mIWXAPI) {
        instance.mIWXAPI = mIWXAPI;
    }
}
