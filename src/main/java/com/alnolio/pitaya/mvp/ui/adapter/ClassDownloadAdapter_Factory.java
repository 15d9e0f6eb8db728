/*
 * Dagger factory for the class download adapter: create returns a shared instance, and get returns
 * a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClassDownloadAdapter_Factory implements Factory<ClassDownloadAdapter> {
    private static final ClassDownloadAdapter_Factory INSTANCE = new ClassDownloadAdapter_Factory();

    @Override
    public ClassDownloadAdapter get() {
        return new ClassDownloadAdapter();
    }

    public static Factory<ClassDownloadAdapter> create() {
        return INSTANCE;
    }
}
