/*
 * Dagger fills the fragment's injected fields from three stored providers. injectMembers calls
 * get() on each provider when it runs and sets the presenter through the base fragment's injector,
 * then sets the adapter and the load-more view through the static helpers. The helpers write the
 * fields directly, so those fields must not be private in the fragment.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.DownloadingPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDownloadingFragment_MembersInjector implements MembersInjector<AudioDownloadingFragment> {
    private final Provider<DownloadingPresenter> mPresenterProvider;
    private final Provider<AudioDownloadingAdapter> mAdapterProvider;
    private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

    /**
     * The providers are only stored here; nothing is obtained from them until injectMembers runs.
     */
    public AudioDownloadingFragment_MembersInjector(Provider<DownloadingPresenter> mPresenterProvider, Provider<AudioDownloadingAdapter> mAdapterProvider, Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    }

    public static MembersInjector<AudioDownloadingFragment> create(Provider<DownloadingPresenter> mPresenterProvider, Provider<AudioDownloadingAdapter> mAdapterProvider, Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
        return new AudioDownloadingFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
    }

    @Override
    public void injectMembers(AudioDownloadingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    }

    /**
     * Static, so a single field can be set without an injector instance.
     */
    public static void injectMAdapter(AudioDownloadingFragment instance, AudioDownloadingAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMCustomLoadMoreView(AudioDownloadingFragment instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }
}
