/*
 * Supplies the five field dependencies of InvitationCardPresenter. injectMembers takes each value
 * from its Provider and passes it to a static setter, and InvitationCardPresenter_Factory calls
 * those same setters right after it constructs a presenter. The setters write the presenter's
 * fields directly, so those fields must be visible within this package and cannot be private.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationCardPresenter_MembersInjector implements MembersInjector<InvitationCardPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<IWXAPI> mIwxapiProvider;

    public InvitationCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mIwxapiProvider = mIwxapiProvider;
    }

    public static MembersInjector<InvitationCardPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        return new InvitationCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
    }

    /**
     * Fills the fields of a presenter that already exists. Calling it again replaces each field
     * with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(InvitationCardPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMIwxapi(instance, mIwxapiProvider.get());
    }

    /**
     * These setters do a plain assignment with no check, so passing null simply clears the field.
     */
    public static void injectMErrorHandler(InvitationCardPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(InvitationCardPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(InvitationCardPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(InvitationCardPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMIwxapi(InvitationCardPresenter instance, IWXAPI mIwxapi) {
        instance.mIwxapi = mIwxapi;
    }
}
