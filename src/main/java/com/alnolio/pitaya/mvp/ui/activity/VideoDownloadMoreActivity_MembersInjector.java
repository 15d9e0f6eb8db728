/*
 * Fills the injected fields of VideoDownloadMoreActivity from two Dagger providers. injectMembers
 * calls get on each provider once per injection. It sets the presenter through the base activity's
 * injector and then the adapter through injectMAdapter. injectMAdapter writes the package-private
 * mAdapter field directly, so that field must keep its name and visibility.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoMoreAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadMoreActivity_MembersInjector implements MembersInjector<VideoDownloadMoreActivity> {
    private final Provider<AudioDownloadMorePresenter> mPresenterProvider;
    private final Provider<VideoMoreAdapter> mAdapterProvider;

    public VideoDownloadMoreActivity_MembersInjector(Provider<AudioDownloadMorePresenter> mPresenterProvider, Provider<VideoMoreAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<VideoDownloadMoreActivity> create(Provider<AudioDownloadMorePresenter> mPresenterProvider, Provider<VideoMoreAdapter> mAdapterProvider) {
        return new VideoDownloadMoreActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(VideoDownloadMoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMAdapter(VideoDownloadMoreActivity instance, VideoMoreAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
