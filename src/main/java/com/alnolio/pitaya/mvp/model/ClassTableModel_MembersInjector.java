/*
 * Fills the injected Gson and Application fields of a ClassTableModel that is already constructed.
 * Values come either from the stored providers via injectMembers or from arguments to the static
 * setters that the factory calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTableModel_MembersInjector implements MembersInjector<ClassTableModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassTableModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClassTableModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClassTableModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each provider's get is called once per injection, so the model receives whatever instance
     * that provider returns at that moment.
     */
    @Override
    public void injectMembers(ClassTableModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which is possible only from the same package.
     */
    public static void injectMGson(ClassTableModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClassTableModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
