/*
 * Fills SystemNotificationActivity's injected fields from three providers: the presenter, the
 * load-more view and the notification adapter. injectMembers takes one instance from each provider
 * per call and assigns it. The presenter goes through the base activity's injector, and the other
 * two go through the static setters here.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final Provider<SystemNotificationPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<SystemNotificationAdapter> mAdapterProvider;

  public SystemNotificationActivity_MembersInjector(
      Provider<SystemNotificationPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<SystemNotificationAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; the injector keeps the providers
   * and calls them again on each injectMembers.
   */
  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SystemNotificationPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<SystemNotificationAdapter> mAdapterProvider) {
    return new SystemNotificationActivity_MembersInjector(
        mPresenterProvider,
        mCustomLoadMoreViewProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // Each provider's get() runs once per injection; whether the same instance comes back is up to
    // that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMCustomLoadMoreView(
      SystemNotificationActivity instance, CustomLoadMoreView mCustomLoadMoreView) {
    // Assigns the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMAdapter(
      SystemNotificationActivity instance, SystemNotificationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
