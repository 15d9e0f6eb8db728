/*
 * Writes PersonUtilModel's Gson and Application fields. It writes both at once through
 * injectMembers for an instance created elsewhere, or separately through the static methods that
 * PersonUtilModel_Factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonUtilModel_MembersInjector implements MembersInjector<PersonUtilModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonUtilModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersonUtilModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonUtilModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersonUtilModel instance) {
        // Each invocation reads fresh values from the two providers.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, which depends on the field being package-private and this class
     * sharing its package.
     */
    public static void injectMGson(PersonUtilModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PersonUtilModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
