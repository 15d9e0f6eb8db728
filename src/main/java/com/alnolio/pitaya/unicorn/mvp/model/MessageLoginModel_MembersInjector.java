/*
 * Sets the Gson and Application fields on a MessageLoginModel that already exists, writing
 * straight into fields that are reachable from this package. The providers are only stored when
 * the injector is built. They are first asked for values when injectMembers runs.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLoginModel_MembersInjector implements MembersInjector<MessageLoginModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MessageLoginModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MessageLoginModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MessageLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MessageLoginModel instance) {
        // Both providers are queried again on every call, so whether two models share a Gson or an
        // Application depends on how the providers are bound. Gson is always set before
        // Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MessageLoginModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MessageLoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
