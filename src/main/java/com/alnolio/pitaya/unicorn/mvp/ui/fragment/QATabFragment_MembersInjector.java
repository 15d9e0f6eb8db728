/*
 * Fills a QATabFragment's injected fields. injectMembers takes one value from each Provider on
 * every call, sends the presenter through the base fragment's injector and sets the list adapter
 * through injectMAdapter. create only wraps the two providers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATabFragment_MembersInjector
		implements MembersInjector<QATabFragment> {
	private final Provider<QAPresenter> mPresenterProvider;

	private final Provider<QAListAdapter> mAdapterProvider;

	public QATabFragment_MembersInjector(
			Provider<QAPresenter> mPresenterProvider,
			Provider<QAListAdapter> mAdapterProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mAdapterProvider = mAdapterProvider;
	}

	public static MembersInjector<QATabFragment> create(
			Provider<QAPresenter> mPresenterProvider,
			Provider<QAListAdapter> mAdapterProvider) {
		return new QATabFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
	}

	@Override
	public void injectMembers(QATabFragment instance) {
		// The presenter field belongs to the base fragment, so its own injector sets it.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		injectMAdapter(instance, mAdapterProvider.get());
	}

	public static void injectMAdapter(QATabFragment instance, QAListAdapter mAdapter) {
		// Direct field access works because this class shares the fragment's package.
		instance.mAdapter = mAdapter;
	}
}
