package com.alnolio.pitaya.start;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The host's part of the device's MediaPlayer: as a device opens the media at a path or URL, this one reads its
 * length from the MP4 movie header there (moov/mvhd) and then plays it on Robolectric's clock for that length.
 * Media that cannot be read, or that has no movie header, stays unknown to Robolectric, as before.
 */
@Implements(MediaPlayer.class)
public class ShadowServedMedia extends ShadowMediaPlayer {

    private static final int FTYP = 0x66747970, MOOV = 0x6d6f6f76, MVHD = 0x6d766864;

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        DataSource source = DataSource.toDataSource(path);
        if (getMediaInfo(source) == null) {
            try {
                long length = length(path);
                if (length > 0) {
                    addMediaInfo(source, new MediaInfo((int) length, 0));
                }
            } catch (IOException e) {
                // not readable: Robolectric answers as it does for any media it does not know
            }
        }
        super.setDataSource(path);
    }

    /** The length in milliseconds in the movie header of the MP4 at {@code path}; 0 when it has none. */
    private static long length(String path) throws IOException {
        InputStream in;
        if (path.startsWith("/")) {
            in = new FileInputStream(path);
        } else {
            URLConnection connection = new URL(path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            in = connection.getInputStream();
        }
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            for (boolean first = true; ; first = false) {
                long size = data.readInt() & 0xffffffffL;
                int type = data.readInt();
                long header = 8;
                if (size == 1) {
                    size = data.readLong();
                    header = 16;
                }
                if (first && type != FTYP) {
                    return 0; // no MP4
                }
                if (type == MOOV) {
                    continue; // its boxes follow
                }
                if (type == MVHD) {
                    int version = data.readUnsignedByte();
                    data.skipBytes(3 + (version == 1 ? 16 : 8)); // flags, creation and modification times
                    long timescale = data.readInt() & 0xffffffffL;
                    long duration = version == 1 ? data.readLong() : data.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                }
                if (size < header) {
                    return 0; // no box that a movie header could follow
                }
                data.skipNBytes(size - header);
            }
        } catch (EOFException e) {
            return 0;
        }
    }
}
