/*
 * Sets the Gson and Application fields of an existing MyAchievementModel, since the model receives
 * only its repository manager through the constructor. MyAchievementModel_Factory calls the static
 * setters after construction. injectMembers does the same with values taken from the providers
 * stored here.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementModel_MembersInjector implements MembersInjector<MyAchievementModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MyAchievementModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyAchievementModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MyAchievementModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyAchievementModel instance) {
        // Both providers are queried on each call, so injecting the same model again replaces the
        // previous values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MyAchievementModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyAchievementModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
