/*
 * Fills ComfirmModel's injected fields from providers. It does this either for an existing
 * instance through injectMembers, or field by field through the static helpers that
 * ComfirmModel_Factory calls.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComfirmModel_MembersInjector implements MembersInjector<ComfirmModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComfirmModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ComfirmModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ComfirmModel instance) {
        // Each call asks the providers again, so the values depend on how those providers are
        // scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which compiles only while ComfirmModel's fields stay
     * package-private in this package.
     */
    public static void injectMGson(ComfirmModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ComfirmModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
