/*
 * Builds SRRunCommentModel objects for Dagger. get() constructs one with the repository manager,
 * then has SRRunCommentModel_MembersInjector assign mGson and mApplication, so the model is
 * complete when returned. No instance is kept, so every get() call yields a new model and queries
 * each provider again.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRRunCommentModel_Factory implements Factory<SRRunCommentModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public SRRunCommentModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public SRRunCommentModel get() {
		// Constructor injection comes first because the field setters need an instance to write
		// into.
		SRRunCommentModel instance = new SRRunCommentModel(repositoryManagerProvider.get());
		SRRunCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		SRRunCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static Factory<SRRunCommentModel> create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new SRRunCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * Returns a model without its fields injected; mGson and mApplication remain null.
	 */
	public static SRRunCommentModel newSRRunCommentModel(IRepositoryManager repositoryManager) {
		return new SRRunCommentModel(repositoryManager);
	}
}
