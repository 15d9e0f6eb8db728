/*
 * Injects the record-video-play fragment's presenter. The injector keeps one presenter provider
 * and, on each injection, takes a presenter from it and hands it to the shared base-fragment
 * injection step.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordVideoPlayFragment_MembersInjector implements MembersInjector<RecordVideoPlayFragment> {
    private final Provider<RecordVideoPlayPresenter> mPresenterProvider;

    public RecordVideoPlayFragment_MembersInjector(Provider<RecordVideoPlayPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordVideoPlayFragment> create(Provider<RecordVideoPlayPresenter> mPresenterProvider) {

        return new RecordVideoPlayFragment_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(RecordVideoPlayFragment instance) {
        // get() runs on every injection, so whether the same presenter is reused depends on the
        // provider's scope, not on this class.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
