/*
 * Fills in the Gson and Application fields of a MicroCoursePlayModel that was built elsewhere,
 * writing its package-visible fields directly. MicroCoursePlayModel_Factory reuses the static
 * setters after constructing a model. injectMembers instead pulls both values from the providers
 * held here.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCoursePlayModel_MembersInjector implements MembersInjector<MicroCoursePlayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MicroCoursePlayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MicroCoursePlayModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MicroCoursePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MicroCoursePlayModel instance) {
        // Values are fetched from the providers on each call, and calling this again on the same
        // model overwrites both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MicroCoursePlayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MicroCoursePlayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
