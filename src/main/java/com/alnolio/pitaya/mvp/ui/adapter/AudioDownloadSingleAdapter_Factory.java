/*
 * Dagger factory for the single-course audio adapter: create always returns one shared factory,
 * since the constructor takes no arguments, and each get call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AudioDownloadSingleAdapter_Factory implements Factory<AudioDownloadSingleAdapter> {
    private static final AudioDownloadSingleAdapter_Factory INSTANCE = new AudioDownloadSingleAdapter_Factory();

    @Override
    public AudioDownloadSingleAdapter get() {
        return new AudioDownloadSingleAdapter();
    }

    public static Factory<AudioDownloadSingleAdapter> create() {
        return INSTANCE;
    }
}
