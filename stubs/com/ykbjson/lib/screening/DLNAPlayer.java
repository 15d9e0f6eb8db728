/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.bean.MediaInfo;
import com.ykbjson.lib.screening.listener.DLNAControlCallback;
import com.ykbjson.lib.screening.listener.DLNADeviceConnectListener;

/** Casting to a renderer: none is reachable, so connecting and every control fail, on the main thread. */
public class DLNAPlayer {

    public static final int ERROR_NO_DEVICE = -1;
    private static final String NO_DEVICE = "no renderer reachable";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DLNADeviceConnectListener connectListener;

    public DLNAPlayer(Context context) {
    }

    public void setConnectListener(DLNADeviceConnectListener listener) {
        this.connectListener = listener;
    }

    public void connect(final DeviceInfo deviceInfo) {
        final DLNADeviceConnectListener listener = connectListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDisconnect(deviceInfo, ERROR_NO_DEVICE, ERROR_NO_DEVICE);
            }
        });
    }

    public void setDataSource(MediaInfo mediaInfo) {
    }

    public void start(DLNAControlCallback callback) {
        fail(callback);
    }

    public void seekTo(String time, DLNAControlCallback callback) {
        fail(callback);
    }

    public void stop(DLNAControlCallback callback) {
        fail(callback);
    }

    public void destroy() {
        connectListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void fail(final DLNAControlCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(null, ERROR_NO_DEVICE, NO_DEVICE);
            }
        });
    }
}
