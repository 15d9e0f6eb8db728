/*
 * Builds InviteFriendsPresenter instances. Six providers feed the presenter's constructor with the
 * model, view, error handler, Application, image loader and app manager. A seventh supplies the
 * IWXAPI, which is set afterwards through InviteFriendsPresenter_MembersInjector. This split
 * mirrors the presenter, which takes four services as constructor arguments but declares the
 * WeChat API as an injected field. create wraps the constructor for wiring code, and
 * newInviteFriendsPresenter builds a presenter without setting the WeChat field.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
    private final Provider<InviteFriendsContract.Model> modelProvider;
    private final Provider<InviteFriendsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<IWXAPI> mIwxapiProvider;

    public InviteFriendsPresenter_Factory(Provider<InviteFriendsContract.Model> modelProvider, Provider<InviteFriendsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.mIwxapiProvider = mIwxapiProvider;
    }

    @Override
    public InviteFriendsPresenter get() {
        // All constructor dependencies are resolved before the IWXAPI provider is asked, so the
        // presenter's constructor never sees the WeChat API.
        InviteFriendsPresenter instance = new InviteFriendsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        InviteFriendsPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
        return instance;
    }

    public static Factory<InviteFriendsPresenter> create(Provider<InviteFriendsContract.Model> modelProvider, Provider<InviteFriendsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
        return new InviteFriendsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIwxapiProvider);
    }

    /**
     * Skips field injection, so mIwxapi stays null. wechatShare would then throw a
     * NullPointerException at sendReq unless the field is set first.
     */
    public static InviteFriendsPresenter newInviteFriendsPresenter(InviteFriendsContract.Model model, InviteFriendsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new InviteFriendsPresenter(model, rootView, handler, application, imageLoader, appManager);
    }
}
