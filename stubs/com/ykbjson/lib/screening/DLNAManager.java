/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.listener.DLNARegistryListener;
import com.ykbjson.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.List;

/** The device search: it starts, and every listener hears an empty device list. */
public class DLNAManager {

    private static final DLNAManager INSTANCE = new DLNAManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DLNARegistryListener> listeners = new ArrayList<>();

    public static DLNAManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, final DLNAStateCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnected();
            }
        });
    }

    public void registerListener(final DLNARegistryListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onDeviceChanged(new ArrayList<DeviceInfo>());
                }
            }
        });
    }

    public void unregisterListener(DLNARegistryListener listener) {
        listeners.remove(listener);
    }

    public void destroy() {
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
