/*
 * Fills the Gson and Application fields of an existing QAAnswerDetailModel from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to the static setters.
 * QAAnswerDetailModel_Factory calls those setters directly after construction, with no injector
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QAAnswerDetailModel_MembersInjector implements MembersInjector<QAAnswerDetailModel> {

    public QAAnswerDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    private final Provider<Gson> mGsonProvider;


    private final Provider<Application> mApplicationProvider;


    /**
     * Each call wraps the given providers in a new injector.
     */
    public static MembersInjector<QAAnswerDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new QAAnswerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(QAAnswerDetailModel instance) {
        // The two writes do not depend on each other, so their order does not matter.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(QAAnswerDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the field directly, so the field must be visible from this package.
     */
    public static void injectMApplication(QAAnswerDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


}
