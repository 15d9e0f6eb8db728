/*
 * Fills a MineExperienceActivity's injected fields from two providers: the presenter through the
 * base activity's injector, and the list adapter by direct assignment. Each injectMembers call
 * takes a new get() from each provider, so the provider's scope decides whether instances are
 * shared.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExperienceActivity_MembersInjector implements MembersInjector<MineExperienceActivity> {
  private final Provider<MineExperiencePresenter> mPresenterProvider;

  private final Provider<MineExperienceAdapter> mMineExperienceAdapterProvider;

  public MineExperienceActivity_MembersInjector(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineExperienceAdapterProvider = mMineExperienceAdapterProvider;
  }

  public static MembersInjector<MineExperienceActivity> create(
      Provider<MineExperiencePresenter> mPresenterProvider,
      Provider<MineExperienceAdapter> mMineExperienceAdapterProvider) {
    return new MineExperienceActivity_MembersInjector(mPresenterProvider, mMineExperienceAdapterProvider);
  }

  @Override
  public void injectMembers(MineExperienceActivity instance) {
    // The presenter field belongs to the base activity, so the base injector's static helper sets
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineExperienceAdapter(instance, mMineExperienceAdapterProvider.get());
  }

  public static void injectMMineExperienceAdapter(MineExperienceActivity instance,
      MineExperienceAdapter mMineExperienceAdapter) {
    // Direct assignment, which requires the field to stay non-private and in this package.
    instance.mMineExperienceAdapter = mMineExperienceAdapter;
  }
}
