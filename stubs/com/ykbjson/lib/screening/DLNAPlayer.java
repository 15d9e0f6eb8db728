/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.bean.MediaInfo;
import com.ykbjson.lib.screening.listener.DLNAControlCallback;
import com.ykbjson.lib.screening.listener.DLNADeviceConnectListener;

/**
 * Casting to the renderer: connecting to it, then its media (the data source's URI), start, seek (the position as
 * given) and stop. Each answers on the main thread; a control fails while no device is connected, start also
 * without a media URI, and seek while nothing plays.
 */
public class DLNAPlayer {

    private static final int CONNECTED = 100000;
    private static final int FAILED = -1;
    private static final String NO_DEVICE = "no device connected";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DLNADeviceConnectListener connectListener;
    private DeviceInfo device;
    private MediaInfo media;
    private String position;
    private boolean playing;

    public DLNAPlayer(Context context) {
    }

    public void setConnectListener(DLNADeviceConnectListener listener) {
        this.connectListener = listener;
    }

    public void connect(final DeviceInfo deviceInfo) {
        final DLNADeviceConnectListener listener = connectListener;
        device = deviceInfo;
        playing = false;
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConnect(deviceInfo, CONNECTED);
            }
        });
    }

    public void setDataSource(MediaInfo mediaInfo) {
        media = mediaInfo;
        position = null;
    }

    public void start(DLNAControlCallback callback) {
        playing = device != null && media != null && media.getUri() != null;
        answer(callback, device == null ? NO_DEVICE : playing ? null : "no media to play");
    }

    public void seekTo(String time, DLNAControlCallback callback) {
        if (playing) {
            position = time;
        }
        answer(callback, device == null ? NO_DEVICE : playing ? null : "nothing plays");
    }

    public void stop(DLNAControlCallback callback) {
        playing = false;
        answer(callback, device == null ? NO_DEVICE : null);
    }

    public void destroy() {
        connectListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Tells the callback on the main thread: success when there is no error. */
    private void answer(final DLNAControlCallback callback, final String error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(null, FAILED, error);
                }
            }
        });
    }
}
