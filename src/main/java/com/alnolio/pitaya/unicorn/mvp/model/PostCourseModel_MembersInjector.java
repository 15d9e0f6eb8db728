/*
 * Sets the Gson and Application fields on a PostCourseModel that already exists, taking each value
 * from a Dagger Provider. injectMembers draws one value from each provider and passes it to the
 * matching static setter. Code that already holds the values can call those setters directly,
 * without an injector instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PostCourseModel_MembersInjector implements MembersInjector<PostCourseModel> {

    public PostCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    private final Provider<Gson> mGsonProvider;


    private final Provider<Application> mApplicationProvider;


    /**
     * Returns a new injector on every call, holding the two providers it is given.
     */
    public static MembersInjector<PostCourseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PostCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PostCourseModel instance) {
        // Gson is set before Application, but neither write reads the other, so their order does
        // not matter.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be visible from this package.
     */
    public static void injectMGson(PostCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PostCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


}
