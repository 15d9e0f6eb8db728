package com.alnolio.pitaya.start;

import android.content.Context;

import com.tencent.smtt.sdk.TbsReaderView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part of the served TBS SDK's document reader, which works with the X5 core that a device downloads and
 * which cannot run here (the served SDK's view throws "Current SDK not support TbsReaderView." when made). As on a
 * device without that core, the view is made but opens no file: preOpen answers false, and the app goes on to its
 * own way (open the file with another app).
 */
@Implements(value = TbsReaderView.class, isInAndroidSdk = false)
public class ShadowTbsReaderView extends ShadowViewGroup {

    @Implementation
    protected void __constructor__(Context context, TbsReaderView.ReaderCallback callback) {
    }

    @Implementation
    protected boolean preOpen(String format, boolean download) {
        return false;
    }
}
