/*
 * Fills SRQAAnswerActivity's injected fields from two Dagger providers. injectMembers first sets
 * the presenter through the base activity's injector and then sets the LinkAdapter directly. Each
 * provider's get is called once per injection, so whether the instances are shared depends on how
 * the providers are scoped.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LinkAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAAnswerActivity_MembersInjector implements MembersInjector<SRQAAnswerActivity> {
  private final Provider<SRQAAnswerPresenter> mPresenterProvider;

  private final Provider<LinkAdapter> mLinkAdapterProvider;

  public SRQAAnswerActivity_MembersInjector(
      Provider<SRQAAnswerPresenter> mPresenterProvider,
      Provider<LinkAdapter> mLinkAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinkAdapterProvider = mLinkAdapterProvider;
  }

  public static MembersInjector<SRQAAnswerActivity> create(
      Provider<SRQAAnswerPresenter> mPresenterProvider,
      Provider<LinkAdapter> mLinkAdapterProvider) {
    return new SRQAAnswerActivity_MembersInjector(mPresenterProvider, mLinkAdapterProvider);
  }

  @Override
  public void injectMembers(SRQAAnswerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLinkAdapter(instance, mLinkAdapterProvider.get());
  }

  /**
   * The adapter field is package-private, which lets this class in the same package assign it
   * directly.
   */
  public static void injectMLinkAdapter(SRQAAnswerActivity instance, LinkAdapter mLinkAdapter) {
    instance.mLinkAdapter = mLinkAdapter;
  }
}
