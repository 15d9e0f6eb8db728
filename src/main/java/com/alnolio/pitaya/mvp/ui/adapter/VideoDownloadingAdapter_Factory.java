/*
 * Supplies VideoDownloadingAdapter instances: create() returns one shared factory object, and each
 * get() call returns a newly built adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VideoDownloadingAdapter_Factory implements Factory<VideoDownloadingAdapter> {
    private static final VideoDownloadingAdapter_Factory INSTANCE = new VideoDownloadingAdapter_Factory();

    @Override
    public VideoDownloadingAdapter get() {
        return new VideoDownloadingAdapter();
    }

    public static Factory<VideoDownloadingAdapter> create() {
        return INSTANCE;
    }
}
