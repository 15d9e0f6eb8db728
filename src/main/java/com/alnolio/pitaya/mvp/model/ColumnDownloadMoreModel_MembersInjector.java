/*
 * Sets the two injected fields of a ColumnDownloadMoreModel that has already been constructed.
 * injectMembers pulls a value from each provider and passes it to the static setters, which the
 * factory also calls directly, so both paths share the same assignment code.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ColumnDownloadMoreModel_MembersInjector
        implements MembersInjector<ColumnDownloadMoreModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ColumnDownloadMoreModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ColumnDownloadMoreModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ColumnDownloadMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ColumnDownloadMoreModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Writes straight to the package-private field, which is why the model cannot declare it
    // private; there is no null check, so a null value is stored as given.
    public static void injectMGson(ColumnDownloadMoreModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ColumnDownloadMoreModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
