/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.listener.DLNARegistryListener;
import com.ykbjson.lib.screening.listener.DLNAStateCallback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The device search: it starts, and every listener hears the list of renderers, the one TV here. */
public class DLNAManager {

    private static final DLNAManager INSTANCE = new DLNAManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DLNARegistryListener> listeners = new ArrayList<>();
    private final DeviceInfo tv = new DeviceInfo(new Device(new DeviceDetails("客厅电视")));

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
                    listener.onDeviceChanged(new ArrayList<>(Collections.singletonList(tv)));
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
