/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening.listener;

import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.List;

/** Told the whole list of renderers whenever it changes. */
public abstract class DLNARegistryListener {

    public abstract void onDeviceChanged(List<DeviceInfo> devices);
}
