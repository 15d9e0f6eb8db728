/*
 * Sets the two @Inject fields of an existing CreateMicroCourseFirstModel, taking values either
 * from the providers held by an injector instance or from arguments passed to the static helpers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModel_MembersInjector implements MembersInjector<CreateMicroCourseFirstModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreateMicroCourseFirstModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CreateMicroCourseFirstModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreateMicroCourseFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CreateMicroCourseFirstModel instance) {
        // Each call pulls a value from both providers, Gson first and Application second, and
        // overwrites whatever the fields held.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CreateMicroCourseFirstModel instance, Gson mGson) {
        // Writes the package-private field directly, which works because this injector sits in the
        // model's package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CreateMicroCourseFirstModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
