/*
 * Injects ShoppingCarActivity's fields with Dagger. It keeps one Provider each for the presenter,
 * the cart adapter and the recommendation adapter. injectMembers takes one instance from each
 * provider and assigns it: the presenter through the base activity's injector, and the two
 * adapters through the static helpers, which also let a single field be set on its own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCarActivity_MembersInjector implements MembersInjector<ShoppingCarActivity> {
  private final Provider<ShoppingCarPresenter> mPresenterProvider;

  private final Provider<CardItemAdapter> mCardItemAdapterProvider;

  private final Provider<TradeItemAdapter> mGuessAdapterProvider;

  public ShoppingCarActivity_MembersInjector(
      Provider<ShoppingCarPresenter> mPresenterProvider,
      Provider<CardItemAdapter> mCardItemAdapterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCardItemAdapterProvider = mCardItemAdapterProvider;
    this.mGuessAdapterProvider = mGuessAdapterProvider;
  }

  public static MembersInjector<ShoppingCarActivity> create(
      Provider<ShoppingCarPresenter> mPresenterProvider,
      Provider<CardItemAdapter> mCardItemAdapterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    return new ShoppingCarActivity_MembersInjector(mPresenterProvider, mCardItemAdapterProvider, mGuessAdapterProvider);
  }

  @Override
  public void injectMembers(ShoppingCarActivity instance) {
    // mPresenter is declared in the base activity, so its injector sets it; the two adapter fields
    // belong to this activity and are set directly below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCardItemAdapter(instance, mCardItemAdapterProvider.get());
    injectMGuessAdapter(instance, mGuessAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mCardItemAdapter is package-private in the
   * same package.
   */
  public static void injectMCardItemAdapter(ShoppingCarActivity instance,
      CardItemAdapter mCardItemAdapter) {
    instance.mCardItemAdapter = mCardItemAdapter;
  }

  public static void injectMGuessAdapter(ShoppingCarActivity instance,
      TradeItemAdapter mGuessAdapter) {
    instance.mGuessAdapter = mGuessAdapter;
  }
}
