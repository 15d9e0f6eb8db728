/*
 * Fills the five field-injected dependencies of an existing VideoDownloadFinishPresenter: error
 * handler, application, image loader, app manager and the IWXAPI handle. injectMembers reads each
 * stored provider once and passes the value to the matching static setter. The presenter factory
 * calls these same setters directly after construction. Each setter assigns a package-visible
 * field of the presenter, so it replaces whatever the constructor stored for the error handler and
 * application.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDownloadFinishPresenter_MembersInjector implements MembersInjector<VideoDownloadFinishPresenter> {
    /**
     * One provider per injected field, held unchanged for the lifetime of this injector.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<IWXAPI> mIWXAPIProvider;

    public VideoDownloadFinishPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IWXAPI> mIWXAPIProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mIWXAPIProvider = mIWXAPIProvider;
    }

    /**
     * The providers are kept as given and resolved only when injectMembers runs.
     */
    public static MembersInjector<VideoDownloadFinishPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IWXAPI> mIWXAPIProvider) {
        return new VideoDownloadFinishPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mIWXAPIProvider);
    }

    @Override
    public void injectMembers(VideoDownloadFinishPresenter instance) {
        // The error handler and application set here replace the ones the constructor stored. The
        // default share texts read in the constructor are not reloaded.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        // IWXAPI is set last, and wechatShare depends on it.
        injectMIWXAPI(instance, mIWXAPIProvider.get());
    }

    /**
     * Plain assignment; a null value is stored as is. The setters that follow behave the same way.
     */
    public static void injectMErrorHandler(
            VideoDownloadFinishPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            VideoDownloadFinishPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(
            VideoDownloadFinishPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(
            VideoDownloadFinishPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * In the code shown, this setter is the only way mIWXAPI receives a value. Both injectMembers
     * and the presenter factory go through it.
     */
    public static void injectMIWXAPI(VideoDownloadFinishPresenter instance, IWXAPI mIWXAPI) {
        instance.mIWXAPI = mIWXAPI;
    }
}
