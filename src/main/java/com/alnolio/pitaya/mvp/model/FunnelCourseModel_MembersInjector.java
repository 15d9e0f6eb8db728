/*
 * Dagger members injector that fills FunnelCourseModel's two @Inject fields. injectMembers takes
 * one value from each provider and delegates to the static setters. FunnelCourseModel_Factory
 * calls those same setters directly with its own providers, so both paths assign the fields the
 * same way.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnelCourseModel_MembersInjector implements MembersInjector<FunnelCourseModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FunnelCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<FunnelCourseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FunnelCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(FunnelCourseModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which compiles only because the field is package-private and
     * this class shares its package; making the field private would break both this setter and the
     * factory.
     */
    public static void injectMGson(FunnelCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(FunnelCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
