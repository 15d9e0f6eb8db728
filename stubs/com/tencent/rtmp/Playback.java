/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The clock both players run on. startPlay reads the media's length from the bytes at the URL (an http(s) or
 * file URL, or a local path) on a worker thread: an MP4's movie header (moov/mvhd) gives it; media that is no
 * MP4 (a stream) has none and plays until stopped; media that cannot be read ends in PLAY_ERR_NET_DISCONNECT.
 * Then it plays on the main looper's time (SystemClock, Handler), telling the listener PLAY_EVT_PLAY_BEGIN,
 * PLAY_EVT_PLAY_PROGRESS every progress interval and PLAY_EVT_PLAY_END at the end.
 */
public abstract class Playback {
    private static final int IDLE = 0, LOADING = 1, PAUSED = 2, PLAYING = 3, ENDED = 4;
    private static final int FTYP = 0x66747970, MOOV = 0x6d6f6f76, MVHD = 0x6d766864;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    int progressInterval = 500;
    boolean autoPlay = true;
    float rate = 1;
    /** Seconds from which the next startPlay plays. */
    float startTime;

    private int state = IDLE;
    private int generation;
    private boolean begun;
    private boolean playWhenLoaded;
    private long durationMs;
    /** The position at {@link #anchor} (uptime millis); while playing, the clock runs from there. */
    private long positionMs;
    private long anchor;

    /** Tells the player's listeners. */
    abstract void onEvent(int event, Bundle param);

    int start(final String url) {
        stop();
        final int loading = generation;
        state = LOADING;
        playWhenLoaded = autoPlay;
        positionMs = (long) (startTime * 1000);
        startTime = 0;
        Thread reader = new Thread(() -> {
            long length = -1;
            String error = null;
            try {
                length = readLength(url);
            } catch (IOException | RuntimeException e) {
                error = "Network disconnected: " + e;
            }
            final long found = length;
            final String failure = error;
            main.post(() -> loaded(loading, found, failure));
        }, "Playback");
        reader.setDaemon(true);
        reader.start();
        return 0;
    }

    private void loaded(int loading, long length, String error) {
        if (loading != generation) {
            return; // stopped or started again meanwhile
        }
        if (error != null) {
            state = IDLE;
            onEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, event(error));
            return;
        }
        durationMs = length;
        positionMs = clamp(positionMs);
        state = PAUSED;
        if (durationMs > 0) {
            onEvent(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, event("VOD prepared"));
        }
        if (playWhenLoaded) {
            play();
        }
    }

    private void play() {
        state = PLAYING;
        anchor = SystemClock.uptimeMillis();
        if (!begun) {
            begun = true;
            onEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, event("Play begin"));
        }
        schedule();
    }

    private void schedule() {
        main.removeCallbacks(tick);
        long next = progressInterval;
        if (durationMs > 0) {
            next = Math.min(next, (long) Math.ceil((durationMs - position()) / rate));
        }
        main.postDelayed(tick, Math.max(next, 1));
    }

    private void tick() {
        if (state != PLAYING) {
            return;
        }
        long position = position();
        boolean end = durationMs > 0 && position >= durationMs;
        Bundle progress = event("Play progress");
        progress.putInt("EVT_PLAY_PROGRESS_MS", (int) position);
        progress.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (position / 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        if (!end) {
            schedule();
        }
        onEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
        if (end && state == PLAYING) {
            positionMs = durationMs;
            state = ENDED;
            onEvent(TXLiveConstants.PLAY_EVT_PLAY_END, event("Play end"));
        }
    }

    void pause() {
        if (state == PLAYING) {
            positionMs = position();
            state = PAUSED;
            main.removeCallbacks(tick);
        } else if (state == LOADING) {
            playWhenLoaded = false;
        }
    }

    void resume() {
        if (state == PAUSED) {
            play();
        } else if (state == LOADING) {
            playWhenLoaded = true;
        }
    }

    void seek(float seconds) {
        if (state == IDLE) {
            return;
        }
        positionMs = state == LOADING ? (long) (seconds * 1000) : clamp((long) (seconds * 1000));
        anchor = SystemClock.uptimeMillis();
        if (state == ENDED) {
            state = PAUSED;
        } else if (state == PLAYING) {
            schedule();
        }
    }

    void setRate(float rate) {
        positionMs = position();
        anchor = SystemClock.uptimeMillis();
        this.rate = rate;
        if (state == PLAYING) {
            schedule();
        }
    }

    int stop() {
        generation++;
        main.removeCallbacks(tick);
        state = IDLE;
        begun = false;
        positionMs = 0;
        durationMs = 0;
        return 0;
    }

    boolean isPlaying() {
        return state == PLAYING;
    }

    /** Milliseconds played: the clock runs only while playing, at the rate, up to the media's length. */
    long position() {
        if (state != PLAYING) {
            return positionMs;
        }
        return clamp(positionMs + (long) ((SystemClock.uptimeMillis() - anchor) * rate));
    }

    long durationMs() {
        return durationMs;
    }

    /** The whole media is playable once its length is read. */
    long playableMs() {
        return state == IDLE || state == LOADING ? 0 : durationMs;
    }

    private long clamp(long ms) {
        return Math.max(0, durationMs > 0 ? Math.min(ms, durationMs) : ms);
    }

    private static Bundle event(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("EVT_MSG", message);
        return bundle;
    }

    /** The length in milliseconds from the movie header of the MP4 at the URL; 0 for media that is no MP4. */
    public static long readLength(String url) throws IOException {
        InputStream in;
        if (url.startsWith("/")) {
            in = new FileInputStream(url);
        } else {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            in = connection.getInputStream();
        }
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            boolean first = true;
            while (true) {
                long size = data.readInt() & 0xffffffffL;
                int type = data.readInt();
                long header = 8;
                if (size == 1) {
                    size = data.readLong();
                    header = 16;
                }
                if (first && type != FTYP) {
                    return 0;
                }
                first = false;
                if (type == MOOV) {
                    continue; // its boxes follow
                }
                if (type == MVHD) {
                    int version = data.readUnsignedByte();
                    data.skipBytes(3);
                    data.skipBytes(version == 1 ? 16 : 8); // creation and modification times
                    long timescale = data.readInt() & 0xffffffffL;
                    long duration = version == 1 ? data.readLong() : data.readInt() & 0xffffffffL;
                    if (timescale == 0) {
                        throw new IOException("movie header without a timescale");
                    }
                    return duration * 1000 / timescale;
                }
                if (size == 0) {
                    throw new IOException("no movie header"); // the box runs to the end
                }
                for (long left = size - header; left > 0; ) {
                    long skipped = data.skip(left);
                    if (skipped <= 0) {
                        throw new IOException("no movie header");
                    }
                    left -= skipped;
                }
            }
        }
    }
}
