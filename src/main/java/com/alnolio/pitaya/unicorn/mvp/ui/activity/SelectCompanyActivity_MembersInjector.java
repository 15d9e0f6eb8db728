/*
 * Injects SelectCompanyActivity's dependencies: one provider each for the presenter and the two
 * adapters, with injectMembers taking a value from each and assigning it to the matching field.
 * The presenter goes through the base activity's injector because that field belongs to the base
 * class, while the adapters use static setters here. The static create method is the factory the
 * component uses.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WaitCompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
  /**
   * Each provider decides, by its own scope, whether get returns a new or a shared instance.
   */
  private final Provider<SelectCompanyPresenter> mPresenterProvider;

  private final Provider<MineCompanyAdapter> mMineAdapterProvider;

  private final Provider<WaitCompanyAdapter> mWaitAdapterProvider;

  public SelectCompanyActivity_MembersInjector(
      Provider<SelectCompanyPresenter> mPresenterProvider,
      Provider<MineCompanyAdapter> mMineAdapterProvider,
      Provider<WaitCompanyAdapter> mWaitAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineAdapterProvider = mMineAdapterProvider;
    this.mWaitAdapterProvider = mWaitAdapterProvider;
  }

  public static MembersInjector<SelectCompanyActivity> create(
      Provider<SelectCompanyPresenter> mPresenterProvider,
      Provider<MineCompanyAdapter> mMineAdapterProvider,
      Provider<WaitCompanyAdapter> mWaitAdapterProvider) {
    return new SelectCompanyActivity_MembersInjector(
        mPresenterProvider, mMineAdapterProvider, mWaitAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCompanyActivity instance) {
    // The presenter is set first, then the mine and waiting adapters, each from one get call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineAdapter(instance, mMineAdapterProvider.get());
    injectMWaitAdapter(instance, mWaitAdapterProvider.get());
  }

  /**
   * Static, so the component can assign one adapter without building an injector.
   */
  public static void injectMMineAdapter(
      SelectCompanyActivity instance, MineCompanyAdapter mMineAdapter) {
    instance.mMineAdapter = mMineAdapter;
  }

  public static void injectMWaitAdapter(
      SelectCompanyActivity instance, WaitCompanyAdapter mWaitAdapter) {
    instance.mWaitAdapter = mWaitAdapter;
  }
}
