/*
 * Supplies VideoDownloadSingleAdapter instances: create() returns the single shared factory, and
 * each get() builds a new adapter with the no-arg constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadSingleAdapter_Factory implements Factory<VideoDownloadSingleAdapter> {
    private static final VideoDownloadSingleAdapter_Factory INSTANCE = new VideoDownloadSingleAdapter_Factory();

    @Override
    public VideoDownloadSingleAdapter get() {
        return new VideoDownloadSingleAdapter();
    }

    public static Factory<VideoDownloadSingleAdapter> create() {
        return INSTANCE;
    }
}
