package com.alnolio.pitaya.start;

import android.media.MediaPlayer;

import com.tencent.rtmp.Playback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/**
 * The host's part of the device's MediaPlayer: as a device opens the media at a path or URL, this one reads its
 * length from the MP4 movie header there (moov/mvhd, read as the player stand-in reads it) and then plays it on
 * Robolectric's clock for that length.
 * Media that cannot be read, or that has no movie header, stays unknown to Robolectric, as before.
 */
@Implements(MediaPlayer.class)
public class ShadowServedMedia extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        DataSource source = DataSource.toDataSource(path);
        if (getMediaInfo(source) == null) {
            try {
                long length = Playback.readLength(path);
                if (length > 0) {
                    addMediaInfo(source, new MediaInfo((int) length, 0));
                }
            } catch (IOException e) {
                // not readable: Robolectric answers as it does for any media it does not know
            }
        }
        super.setDataSource(path);
    }
}
