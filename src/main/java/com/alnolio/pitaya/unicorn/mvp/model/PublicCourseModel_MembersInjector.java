/*
 * Fills the Gson and Application fields of an existing PublicCourseModel from two Dagger
 * providers. injectMembers pulls one value from each provider and hands it to the static setters.
 * PublicCourseModel_Factory calls those setters directly after construction, with no injector
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PublicCourseModel_MembersInjector implements MembersInjector<PublicCourseModel> {

    public PublicCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    private final Provider<Gson> mGsonProvider;


    private final Provider<Application> mApplicationProvider;


    /**
     * Each call wraps the given providers in a new injector.
     */
    public static MembersInjector<PublicCourseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PublicCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PublicCourseModel instance) {
        // The two writes do not depend on each other, so swapping their order changes nothing.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PublicCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the field directly, so the field must be visible from this package.
     */
    public static void injectMApplication(PublicCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


}
