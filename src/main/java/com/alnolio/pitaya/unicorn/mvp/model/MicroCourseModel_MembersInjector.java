/*
 * Assigns MicroCourseModel's Gson and Application fields on an existing instance. It does this
 * either through injectMembers, with the providers held here, or through the static setters, with
 * values supplied directly.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseModel_MembersInjector implements MembersInjector<MicroCourseModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MicroCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MicroCourseModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MicroCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MicroCourseModel instance) {
        // Both providers are queried on each call, so the values come from the providers at call
        // time and a repeat call overwrites the earlier ones.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MicroCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MicroCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
