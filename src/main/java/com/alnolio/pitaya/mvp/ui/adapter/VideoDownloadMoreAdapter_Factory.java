/*
 * Supplies VideoDownloadMoreAdapter instances: create() hands out one shared factory object, and
 * each get() call returns a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadMoreAdapter_Factory implements Factory<VideoDownloadMoreAdapter> {
    private static final VideoDownloadMoreAdapter_Factory INSTANCE = new VideoDownloadMoreAdapter_Factory();

    @Override
    public VideoDownloadMoreAdapter get() {
        return new VideoDownloadMoreAdapter();
    }

    public static Factory<VideoDownloadMoreAdapter> create() {
        return INSTANCE;
    }
}
