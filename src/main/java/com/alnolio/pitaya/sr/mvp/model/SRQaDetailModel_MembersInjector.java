/*
 * Fills the two field-injected dependencies of an existing SRQaDetailModel. injectMembers pulls a
 * value from each provider and sets both fields. SRQaDetailModel_Factory also calls the static
 * setters after construction; they can write the fields directly because the fields are
 * package-private and share this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQaDetailModel_MembersInjector implements MembersInjector<SRQaDetailModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public SRQaDetailModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<SRQaDetailModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new SRQaDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	/**
	 * Fetches fresh values on every call and overwrites whatever the fields held before.
	 */
	@Override
	public void injectMembers(SRQaDetailModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	public static void injectMGson(SRQaDetailModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(SRQaDetailModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
