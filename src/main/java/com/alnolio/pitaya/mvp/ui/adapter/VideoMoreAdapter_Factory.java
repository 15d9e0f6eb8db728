package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Supplies VideoMoreAdapter instances: create() returns a single shared factory, and each get()
 * builds a new adapter with the no-arg constructor.
 */
public final class VideoMoreAdapter_Factory implements Factory<VideoMoreAdapter> {
    private static final VideoMoreAdapter_Factory INSTANCE = new VideoMoreAdapter_Factory();

    @Override
    public VideoMoreAdapter get() {
        return new VideoMoreAdapter();
    }

    public static Factory<VideoMoreAdapter> create() {
        return INSTANCE;
    }
}
