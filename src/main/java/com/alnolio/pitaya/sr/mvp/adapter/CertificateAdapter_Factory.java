/*
 * Supplies CertificateAdapter to Dagger through one shared, stateless factory whose get call
 * builds a fresh adapter each time it is asked.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

public final class CertificateAdapter_Factory implements Factory<CertificateAdapter> {
  private static final CertificateAdapter_Factory INSTANCE = new CertificateAdapter_Factory();

  @Override
  public CertificateAdapter get() {
    return new CertificateAdapter();
  }

  public static Factory<CertificateAdapter> create() {
    return INSTANCE;
  }
}
