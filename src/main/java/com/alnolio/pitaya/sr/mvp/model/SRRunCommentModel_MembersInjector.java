/*
 * Assigns mGson and mApplication on an existing SRRunCommentModel. injectMembers takes one value
 * from each provider and sets both fields. SRRunCommentModel_Factory calls the static setters
 * after constructing the model; they write the fields directly since the fields are
 * package-private and this class is in the same package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRRunCommentModel_MembersInjector implements MembersInjector<SRRunCommentModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public SRRunCommentModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<SRRunCommentModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new SRRunCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	/**
	 * Repeated calls fetch new provider values and overwrite the previous ones.
	 */
	@Override
	public void injectMembers(SRRunCommentModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	public static void injectMGson(SRRunCommentModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(SRRunCommentModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
