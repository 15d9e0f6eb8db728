/*
 * Sets mGson and mApplication on an SRQuestionDetailModel that already exists. injectMembers reads
 * both providers and assigns the fields. SRQuestionDetailModel_Factory calls the static setters
 * itself right after construction; those setters reach the fields directly because the fields are
 * package-private in this same package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQuestionDetailModel_MembersInjector implements MembersInjector<SRQuestionDetailModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public SRQuestionDetailModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<SRQuestionDetailModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new SRQuestionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	/**
	 * Each call takes new values from the providers and replaces the current field values.
	 */
	@Override
	public void injectMembers(SRQuestionDetailModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	public static void injectMGson(SRQuestionDetailModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(SRQuestionDetailModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
