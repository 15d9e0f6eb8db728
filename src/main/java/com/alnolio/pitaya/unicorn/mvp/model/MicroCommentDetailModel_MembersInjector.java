/*
 * Completes a MicroCommentDetailModel after construction by assigning its Gson and Application
 * fields, which the model leaves to field injection rather than its constructor.
 * MicroCommentDetailModel_Factory calls these same static setters, so both paths fill the fields
 * the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCommentDetailModel_MembersInjector implements MembersInjector<MicroCommentDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MicroCommentDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MicroCommentDetailModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MicroCommentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MicroCommentDetailModel instance) {
        // The providers are read on every call, not when the injector is created, and injecting
        // the same model twice replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MicroCommentDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MicroCommentDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
