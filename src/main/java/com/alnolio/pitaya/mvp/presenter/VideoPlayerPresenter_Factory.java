/*
 * Creates VideoPlayerPresenter objects in two steps. get builds the instance from the model and
 * view providers, then fills its four injected fields through the static setters of
 * VideoPlayerPresenter_MembersInjector. Every instance from get therefore has all four fields set
 * before it is returned. An instance from newVideoPlayerPresenter has them null until a caller
 * sets them. create wraps the six providers in a new factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
    private final Provider<VideoPlayerContract.Model> modelProvider;
    private final Provider<VideoPlayerContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; each get call reads each of them once.
     */
    public VideoPlayerPresenter_Factory(Provider<VideoPlayerContract.Model> modelProvider, Provider<VideoPlayerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public VideoPlayerPresenter get() {
        VideoPlayerPresenter instance = new VideoPlayerPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are assigned in a fixed order: error handler, application, image loader, app
        // manager. If a provider throws, the fields after it stay null on an instance that is
        // never returned.
        VideoPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        VideoPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        VideoPlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        VideoPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static Factory<VideoPlayerPresenter> create(Provider<VideoPlayerContract.Model> modelProvider, Provider<VideoPlayerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VideoPlayerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static VideoPlayerPresenter newVideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        // Skips field injection, so the four fields remain null until they are set, for example
        // through VideoPlayerPresenter_MembersInjector.injectMembers.
        return new VideoPlayerPresenter(model, rootView);
    }
}
