/*
 * Dagger factory for the downloading-audio adapter: create returns one shared instance, and every
 * get call constructs a fresh adapter with no dependencies.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AudioDownloadingAdapter_Factory implements Factory<AudioDownloadingAdapter> {
    private static final AudioDownloadingAdapter_Factory INSTANCE = new AudioDownloadingAdapter_Factory();

    @Override
    public AudioDownloadingAdapter get() {
        return new AudioDownloadingAdapter();
    }

    public static Factory<AudioDownloadingAdapter> create() {
        return INSTANCE;
    }
}
