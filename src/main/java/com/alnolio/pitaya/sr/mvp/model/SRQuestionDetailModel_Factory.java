/*
 * Supplies SRQuestionDetailModel instances to Dagger. get() calls the constructor with the
 * repository manager and then uses SRQuestionDetailModel_MembersInjector to set mGson and
 * mApplication. Every get() produces a separate model and calls each provider once more, since
 * nothing is stored between calls.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRQuestionDetailModel_Factory implements Factory<SRQuestionDetailModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	/**
	 * Parameters arrive in the order repository manager, Gson, Application, matching create; the
	 * assignment order inside does not matter.
	 */
	public SRQuestionDetailModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public SRQuestionDetailModel get() {
		SRQuestionDetailModel instance = new SRQuestionDetailModel(repositoryManagerProvider.get());
		SRQuestionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		SRQuestionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static Factory<SRQuestionDetailModel> create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new SRQuestionDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Returns a model with only the repository manager set; mGson and mApplication stay null.
	 */
	public static SRQuestionDetailModel newSRQuestionDetailModel(IRepositoryManager repositoryManager) {
		return new SRQuestionDetailModel(repositoryManager);
	}
}
