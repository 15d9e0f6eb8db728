/*
 * Supplies WxpayPresenter instances: create() returns one shared factory, while each get() builds
 * a fresh presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import dagger.internal.Factory;

public final class WxpayPresenter_Factory implements Factory<WxpayPresenter> {
  private static final WxpayPresenter_Factory INSTANCE = new WxpayPresenter_Factory();

  @Override
  public WxpayPresenter get() {
    return new WxpayPresenter();
  }

  public static Factory<WxpayPresenter> create() {
    return INSTANCE;
  }
}
