/*
 * Builds VideoDownloadFinishPresenter in two stages. First, the constructor receives the model,
 * view, error handler, application, image loader and app manager. Then
 * VideoDownloadFinishPresenter_MembersInjector's static setters write the error handler,
 * application, image loader, app manager and IWXAPI into the presenter's fields. Four providers
 * have combined names because each one serves both a constructor parameter and an injected field.
 * get() calls each of those four twice, once per stage. With an unscoped provider this yields two
 * separate objects, and the field keeps the value from the second call.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDownloadFinishPresenter_Factory implements Factory<VideoDownloadFinishPresenter> {
    private final Provider<VideoDownloadFinishContract.Model> modelProvider;

    private final Provider<VideoDownloadFinishContract.View> rootViewProvider;

    /**
     * Feeds both the handler constructor parameter and the mErrorHandler field. The next three
     * providers do the same for the application, image loader and app manager.
     */
    private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

    private final Provider<Application> mApplicationAndApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

    private final Provider<AppManager> mAppManagerAndAppManagerProvider;

    /**
     * Used only for field injection; the constructor has no IWXAPI parameter.
     */
    private final Provider<IWXAPI> mIWXAPIProvider;

    public VideoDownloadFinishPresenter_Factory(
            Provider<VideoDownloadFinishContract.Model> modelProvider,
            Provider<VideoDownloadFinishContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
            Provider<Application> mApplicationAndApplicationProvider,
            Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
            Provider<AppManager> mAppManagerAndAppManagerProvider,
            Provider<IWXAPI> mIWXAPIProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerAndHandlerProvider = mErrorHandlerAndHandlerProvider;
        this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
        this.mImageLoaderAndImageLoaderProvider = mImageLoaderAndImageLoaderProvider;
        this.mAppManagerAndAppManagerProvider = mAppManagerAndAppManagerProvider;
        this.mIWXAPIProvider = mIWXAPIProvider;
    }

    @Override
    public VideoDownloadFinishPresenter get() {
        // The constructor runs defaultShareWxInfo, which reads string resources through the
        // application passed here. This happens before any of the field injection below.
        VideoDownloadFinishPresenter instance =
                new VideoDownloadFinishPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        mErrorHandlerAndHandlerProvider.get(),
                        mApplicationAndApplicationProvider.get(),
                        mImageLoaderAndImageLoaderProvider.get(),
                        mAppManagerAndAppManagerProvider.get());
        // This call and the next replace mErrorHandler and mApplication with values from a second
        // provider call. The image loader and app manager fields receive their first values here,
        // because the constructor does not store them.
        VideoDownloadFinishPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerAndHandlerProvider.get());
        VideoDownloadFinishPresenter_MembersInjector.injectMApplication(
                instance, mApplicationAndApplicationProvider.get());
        VideoDownloadFinishPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderAndImageLoaderProvider.get());
        VideoDownloadFinishPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerAndAppManagerProvider.get());
        // This is the last step; until it runs, the presenter cannot send a share request.
        VideoDownloadFinishPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
        return instance;
    }

    /**
     * Static creation path taking the same providers in the same order as the public constructor.
     */
    public static Factory<VideoDownloadFinishPresenter> create(
            Provider<VideoDownloadFinishContract.Model> modelProvider,
            Provider<VideoDownloadFinishContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
            Provider<Application> mApplicationAndApplicationProvider,
            Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
            Provider<AppManager> mAppManagerAndAppManagerProvider,
            Provider<IWXAPI> mIWXAPIProvider) {
        return new VideoDownloadFinishPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerAndHandlerProvider,
                mApplicationAndApplicationProvider,
                mImageLoaderAndImageLoaderProvider,
                mAppManagerAndAppManagerProvider,
                mIWXAPIProvider);
    }

    /**
     * Proxies {@link VideoDownloadFinishPresenter#VideoDownloadFinishPresenter(VideoDownloadFinishContract.Model,
     * VideoDownloadFinishContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
     */
    public static VideoDownloadFinishPresenter newVideoDownloadFinishPresenter(
            VideoDownloadFinishContract.Model model,
            VideoDownloadFinishContract.View rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        // Runs only the constructor, with no field injection. mIWXAPI, mImageLoader and
        // mAppManager stay null until injectMembers or the static setters are applied.
        return new VideoDownloadFinishPresenter(
                model, rootView, handler, application, imageLoader, appManager);
    }
}
