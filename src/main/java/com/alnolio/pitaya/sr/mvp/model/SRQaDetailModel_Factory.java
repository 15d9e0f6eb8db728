/*
 * Creates SRQaDetailModel objects for Dagger. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through SRQaDetailModel_MembersInjector, so the
 * returned model has all three dependencies. Nothing is cached, so each get() call builds a new
 * model and asks every provider again.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRQaDetailModel_Factory implements Factory<SRQaDetailModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public SRQaDetailModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public SRQaDetailModel get() {
		// The constructor must run first because the injector methods write into an existing
		// instance.
		SRQaDetailModel instance = new SRQaDetailModel(repositoryManagerProvider.get());
		SRQaDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		SRQaDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static Factory<SRQaDetailModel> create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new SRQaDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Skips field injection, so the model it returns keeps mGson and mApplication null.
	 */
	public static SRQaDetailModel newSRQaDetailModel(IRepositoryManager repositoryManager) {
		return new SRQaDetailModel(repositoryManager);
	}
}
