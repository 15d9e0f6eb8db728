/*
 * Dagger factory for FileTypeAdapter; with nothing to inject it keeps one static instance and
 * builds a new adapter per get().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class FileTypeAdapter_Factory implements Factory<FileTypeAdapter> {
  private static final FileTypeAdapter_Factory INSTANCE = new FileTypeAdapter_Factory();

  @Override
  public FileTypeAdapter get() {
    return new FileTypeAdapter();
  }

  public static Factory<FileTypeAdapter> create() {
    return INSTANCE;
  }
}
