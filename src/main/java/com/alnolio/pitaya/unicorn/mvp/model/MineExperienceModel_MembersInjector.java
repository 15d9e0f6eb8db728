/*
 * Sets MineExperienceModel's Gson and Application fields. It sets them together through
 * injectMembers on an instance that already exists, or one at a time through the static helpers
 * used by MineExperienceModel_Factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExperienceModel_MembersInjector implements MembersInjector<MineExperienceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MineExperienceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MineExperienceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MineExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MineExperienceModel instance) {
        // Values are fetched from the providers on every call rather than stored here.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, relying on it being package-private and in this same package.
     */
    public static void injectMGson(MineExperienceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MineExperienceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
