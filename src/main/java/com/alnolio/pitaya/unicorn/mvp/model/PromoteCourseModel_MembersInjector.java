/*
 * Fills the Gson and Application fields of an existing PromoteCourseModel from two Dagger
 * providers. injectMembers takes one value from each provider and hands it to the matching static
 * setter. PromoteCourseModel_Factory calls those setters directly, right after construction, with
 * no injector instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PromoteCourseModel_MembersInjector implements MembersInjector<PromoteCourseModel> {

    public PromoteCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    private final Provider<Gson> mGsonProvider;


    private final Provider<Application> mApplicationProvider;


    /**
     * Each call wraps the given providers in a new injector.
     */
    public static MembersInjector<PromoteCourseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PromoteCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PromoteCourseModel instance) {
        // The two field writes do not depend on each other, so their order does not matter.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PromoteCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the field directly, so the field must be visible from this package.
     */
    public static void injectMApplication(PromoteCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


}
