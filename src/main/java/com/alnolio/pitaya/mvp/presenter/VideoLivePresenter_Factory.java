/*
 * Builds VideoLivePresenter instances from seven providers. get takes one value from each of the
 * six constructor providers and calls the constructor. It then sets the WeChat API field through
 * VideoLivePresenter_MembersInjector, so that field is null while the constructor runs and is set
 * before the instance is returned. create wraps the providers in a new factory.
 * newVideoLivePresenter calls the constructor with plain values and skips the field assignment.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class VideoLivePresenter_Factory implements Factory<VideoLivePresenter> {
    private final Provider<VideoLiveContract.Model> modelProvider;
    private final Provider<VideoLiveContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<IWXAPI> mIwxapiProvider;

    /**
     * Only stores the providers; no provider is asked for a value until get runs.
     */
    public VideoLivePresenter_Factory(Provider<VideoLiveContract.Model> modelProvider, Provider<VideoLiveContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.mIwxapiProvider = mIwxapiProvider;
    }

    @Override
    public VideoLivePresenter get() {
        // Argument order must match the constructor: model, view, error handler, application,
        // image loader, app manager.
        VideoLivePresenter instance = new VideoLivePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // Field injection has to follow construction, because the field belongs to the instance
        // just created.
        VideoLivePresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
        return instance;
    }

    public static Factory<VideoLivePresenter> create(Provider<VideoLiveContract.Model> modelProvider, Provider<VideoLiveContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        return new VideoLivePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIwxapiProvider);
    }

    public static VideoLivePresenter newVideoLivePresenter(VideoLiveContract.Model model, VideoLiveContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        // Callers must set mIwxapi themselves, for example with
        // VideoLivePresenter_MembersInjector.injectMIwxapi, before wechatShare is used on this
        // instance.
        return new VideoLivePresenter(model, rootView, handler, application, image, appManager);
    }
}
