/*
 * Builds InvitationCardPresenter instances. The constructor stores one Provider per dependency.
 * Each get() call takes a model and view for the presenter's constructor, then takes the error
 * handler, Application, image loader, app manager and IWXAPI. It writes those five into the new
 * presenter through the static setters of InvitationCardPresenter_MembersInjector, so the
 * presenter's constructor cannot use any of them. The static create method wires the factory from
 * its seven providers, and newInvitationCardPresenter builds a presenter without any field
 * injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationCardPresenter_Factory implements Factory<InvitationCardPresenter> {
    private final Provider<InvitationCardContract.Model> modelProvider;
    private final Provider<InvitationCardContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<IWXAPI> mIwxapiProvider;

    public InvitationCardPresenter_Factory(Provider<InvitationCardContract.Model> modelProvider, Provider<InvitationCardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mIwxapiProvider = mIwxapiProvider;
    }

    @Override
    public InvitationCardPresenter get() {
        // Each Provider is asked once per get() call. Whether that yields a fresh or a shared
        // object depends on the binding's scope, not on this factory.
        InvitationCardPresenter instance = new InvitationCardPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters only assign fields, so their order changes nothing. All five must still run
        // before the presenter is returned, because the constructor leaves these fields unset.
        InvitationCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        InvitationCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InvitationCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InvitationCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        InvitationCardPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
        return instance;
    }

    public static Factory<InvitationCardPresenter> create(Provider<InvitationCardContract.Model> modelProvider, Provider<InvitationCardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        return new InvitationCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
    }

    /**
     * Returns a presenter with only the model and view set. Its five injected fields stay null
     * until something assigns them.
     */
    public static InvitationCardPresenter newInvitationCardPresenter(InvitationCardContract.Model model, InvitationCardContract.View rootView) {
        return new InvitationCardPresenter(model, rootView);
    }
}
