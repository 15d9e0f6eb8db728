/*
 * Supplies an ImagePlayFragment with its presenter. create wraps the provider, and injectMembers
 * takes one presenter from it per call and hands it to the base fragment injector, which sets
 * mPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ImagePlayFragment_MembersInjector implements MembersInjector<ImagePlayFragment> {
  private final Provider<ImagePlayPresenter> mPresenterProvider;

  public ImagePlayFragment_MembersInjector(Provider<ImagePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagePlayFragment> create(
      Provider<ImagePlayPresenter> mPresenterProvider) {
    return new ImagePlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagePlayFragment instance) {
    // Only the presenter is injected, because the fragment declares no @Inject fields of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
