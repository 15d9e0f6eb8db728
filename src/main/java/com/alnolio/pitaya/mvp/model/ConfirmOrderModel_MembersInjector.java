/*
 * Fills the Gson and Application fields of a ConfirmOrderModel that already exists. injectMembers
 * reads one value from each provider and hands it to the static setters, which the factory also
 * calls directly after its constructor call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConfirmOrderModel_MembersInjector implements MembersInjector<ConfirmOrderModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ConfirmOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConfirmOrderModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConfirmOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    // Gson is set before Application; neither setter depends on the other, so the order only
    // matches the factory's sequence.
    @Override
    public void injectMembers(ConfirmOrderModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ConfirmOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ConfirmOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
